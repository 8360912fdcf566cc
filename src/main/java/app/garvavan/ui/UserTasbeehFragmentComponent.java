/*
 * Injector contract that fills a UserTasbeehFragment's members.
 */
package app.garvavan.ui;

import com.rensato.counter.zikr.fragments.UserTasbeehFragment;

/**
 * Injects a UserTasbeehFragment.
 */
public interface UserTasbeehFragmentComponent {
  void injectUserTasbeeh(UserTasbeehFragment userTasbeehFragment);
}
