/*
 * Injector contract that fills the members of a UserTasbeehListFragment.
 */
package app.garvavan.ui;

import com.rensato.counter.zikr.fragments.UserTasbeehListFragment;

/**
 * Injects a UserTasbeehListFragment.
 */
public interface UserTasbeehListFragmentComponent {
  void injectUserTasbeehList(UserTasbeehListFragment userTasbeehListFragment);
}
