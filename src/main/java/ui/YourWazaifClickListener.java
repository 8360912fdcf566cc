/*
 * Holds a DashboardFragment and hands each click, with the clicked view, to the static
 * DashboardFragment.dispatchYourWazaifClick, passing the fragment as its first argument.
 */
package ui;

import android.view.View;

import com.rensato.counter.zikr.fragments.DashboardFragment;

/**
 * Dashboard button listener: passes the click to DashboardFragment.dispatchYourWazaifClick.
 */
public final class YourWazaifClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final int type;

    public YourWazaifClickListener(DashboardFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        DashboardFragment.dispatchYourWazaifClick(fragment, view);
    }
}
