package app.ads.holder;

import app.callbacks.ActivityComponent;

/**
 * Activity-level component type combining its entry point interfaces.
 */
public abstract class HiltActivityBase implements ActivityComponent, e9.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2, g9.a_2 {
}
