/*
 * Contract that EditUserTasbeehFragmentBase.inject casts the generated component to.
 */
package app.garvavan.ui;

import com.rensato.counter.zikr.fragments.EditUserTasbeehFragment;

/**
 * Injects an EditUserTasbeehFragment.
 */
public interface EditUserTasbeehInjector {
  void injectEditUserTasbeeh(EditUserTasbeehFragment editUserTasbeehFragment);
}
