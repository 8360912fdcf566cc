// Stand-in for Google Mobile Ads' internal task that creates an ad loader builder (not served
// here): createBuilder(context, false) = the builder (an IAdLoaderBuilder).
package com.google.android.gms.ads.internal;

import android.content.Context;

public class AdLoaderBuilderTask {
    public AdLoaderBuilderTask(Object broker, Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
    }

    public Object createBuilder(Context context, boolean remote) {
        return new AdLoaderBuilder();
    }
}
