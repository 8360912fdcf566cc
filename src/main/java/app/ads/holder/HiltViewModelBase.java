package app.ads.holder;

/**
 * View model level component type combining its entry point interfaces.
 */
public abstract class HiltViewModelBase implements c9.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, g9.a_2 {
}
