package app.ads.holder;

/**
 * Application-level component type; it injects both the alarm receiver and the application itself.
 */
public abstract class AlarmReceiverComponentBase implements AlarmReceiverInjector, TasbihAppInjector,
        dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.g_2.a_2, g9.a_2 {
}
