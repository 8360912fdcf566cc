package app.ads.holder;

/**
 * Component type for the broadcast entry point interfaces.
 */
public abstract class HiltBroadcastBase implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
}
