package com.rensato.counter.zikr

import app.ads.holder.TasbihAppBase

/**
 * The Application named in the manifest; TasbihAppBase builds the app component and injects it.
 */
class TasbihApp : TasbihAppBase()
