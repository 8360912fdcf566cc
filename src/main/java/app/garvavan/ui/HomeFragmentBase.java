/*
 * Hooks a HomeFragment subclass into Hilt. The first attach wraps the host context and caches it,
 * the component manager is created lazily and reused, and inject then casts the component to
 * HomeFragmentComponent to fill the subclass's fields once. getContext and the layout inflater
 * hand out the same wrapper, so code in the subclass and views it inflates share one Hilt-aware
 * context.
 */
package app.garvavan.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rensato.counter.zikr.fragments.HomeFragment;

import dagger.hilt.internal.Preconditions;


/**
 * Base of {@link HomeFragment} that sets up its Hilt component and injects it when attached.
 */
public abstract class HomeFragmentBase extends Fragment
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /** Wrapper around the fragment's context, returned by {@link #getContext()}. */
    private ContextWrapper componentContext;

    /** Lazily created manager behind {@link #generatedComponent()}. */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /** The lock to initialize the {@link #componentManager}. */
    private final Object componentManagerLock = new Object();

    /** Whether this fragment is injected. */
    private boolean injected = false;

    /**
     * Runs its body only while no wrapper is cached, so the context captured at first attach stays
     * for the fragment's lifetime.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // The volatile field lets the unlocked read see a fully built manager; the recheck under
        // componentManagerLock keeps createComponentManager to one call per instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to change the behavior of the
     * component manager that is used by this fragment.
     */
    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Gives null before any attach; after that the cached wrapper wins, even when the base
        // context from Fragment has already been cleared.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a wrapper around the super inflater, so layouts inflated here can
        // reach Hilt bindings.
        return LayoutInflater.from(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltFragmentContext = componentContext;
        // Fails only if a wrapper exists and its activity differs from the new one, which stops
        // one instance from being attached to two activities.
        Preconditions.checkState(
                hiltFragmentContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hiltFragmentContext)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        // inject is called from both attach paths, and its flag turns any repeat into a no-op.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            // The flag flips before injectHome runs, so a failed injection is not attempted again;
            // the cast assumes the concrete class is a HomeFragment.
            injected = true;
            ((HomeFragmentComponent) generatedComponent()).injectHome((HomeFragment) this);
        }
    }

    public dagger.hilt.internal.GeneratedComponentManager<Object> generatedComponentManager() {
        return componentManager();
    }

    /**
     * Passes the default factory to DefaultViewModelFactories.getFragmentFactory, which returns the factory used for this fragment's
     * view models.
     */
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
                .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HomeFragmentBase() {
        super();
    }

    /**
     * The layout id is passed on to Fragment, whose default onCreateView inflates it.
     */
    public HomeFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }
}
