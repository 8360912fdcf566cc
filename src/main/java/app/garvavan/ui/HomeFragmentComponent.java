/*
 * Single-method injector contract for a HomeFragment's members.
 */
package app.garvavan.ui;

import com.rensato.counter.zikr.fragments.HomeFragment;

/**
 * Injects a HomeFragment.
 */
public interface HomeFragmentComponent {
  void injectHome(HomeFragment homeFragment);
}
