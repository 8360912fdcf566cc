/*
 * Hilt plumbing for the AddUserTasbeehFragment subclass. On attach it builds a context wrapper
 * once, then injects the fragment's members once through the generated component. That component
 * is reached via a FragmentComponentManager that is created lazily under a lock. Once the fragment
 * has a context, getContext returns the wrapper. The layout inflater and the default ViewModel
 * factory are also swapped for Hilt-aware versions. The Activity overload of onAttach also checks
 * that a repeat attach targets the same activity the wrapper was built for.
 */
package app.garvavan.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rensato.counter.zikr.fragments.AddUserTasbeehFragment;

import dagger.hilt.internal.Preconditions;


/**
 * Hilt base class of {@link AddUserTasbeehFragment}: wraps the fragment context and injects the
 * fragment when it is attached.
 */
public abstract class AddUserTasbeehFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  /**
   * Volatile so the unlocked null check in componentManager never sees a partly built manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Both onAttach overloads call inject; this flag turns every call after the first into a no-op.
   */
  private boolean injected = false;

  public AddUserTasbeehFragmentBase() {
    super();
  }

  public AddUserTasbeehFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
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
   * Creates the ComponentManager. Override this to return a custom component manager.
   */
  public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    // Built only on the first call; later attaches keep this wrapper, and onAttach(Activity)
    // compares its activity with the new one.
    if (this.componentContext == null) {
      this.componentContext =
          dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
              super.getContext(), /* fragment= */ this);
    }
  }

  @Override
  public Context getContext() {
    // Once the fragment has a context, hand out the wrapper used for injection.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater itself rather than reusing componentContext, so views inflated through it
    // see a context bound to this fragment.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  public void inject() {
    if (!injected) {
      // Set before the injector runs, so if injection throws it is not attempted again on a later
      // attach.
      injected = true;
       ((AddUserTasbeehInjector) generatedComponent()).injectAddUserTasbeeh((AddUserTasbeehFragment) this);
    }
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // The wrapper is built before inject, so injection runs once the fragment's wrapped context
    // exists.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment must not be attached to a different activity.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
