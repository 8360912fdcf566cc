/*
 * Contract that the generated component is cast to inside AddUserTasbeehFragmentBase.inject.
 */
package app.garvavan.ui;

import com.rensato.counter.zikr.fragments.AddUserTasbeehFragment;

/**
 * Injects an AddUserTasbeehFragment.
 */
public interface AddUserTasbeehInjector {
  void injectAddUserTasbeeh(AddUserTasbeehFragment addUserTasbeehFragment);
}
