/*
 * Holds a DashboardFragment and forwards every click, with the clicked view, to the static
 * DashboardFragment.dispatchInternetWazaifClick, which receives the fragment as an explicit
 * argument.
 */
package ui;

import android.view.View;

import com.rensato.counter.zikr.fragments.DashboardFragment;

/**
 * Dashboard button listener: passes the click to DashboardFragment.dispatchInternetWazaifClick.
 */
public final class InternetWazaifClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final int type;

    public InternetWazaifClickListener(DashboardFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        DashboardFragment.dispatchInternetWazaifClick(fragment, view);
    }
}
