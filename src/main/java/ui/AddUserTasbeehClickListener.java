/*
 * Wraps a Fragment and forwards every click, with the clicked view, to
 * AddUserTasbeehFragment.dispatchBackClick. The fragment must be an AddUserTasbeehFragment; any
 * other Fragment fails the cast at click time, not at construction.
 */
package ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.rensato.counter.zikr.fragments.AddUserTasbeehFragment;

/**
 * Cancel listener of the add screen: passes the click to AddUserTasbeehFragment.dispatchBackClick.
 */
public final class AddUserTasbeehClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int type;

    public AddUserTasbeehClickListener(Fragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        AddUserTasbeehFragment.dispatchBackClick((AddUserTasbeehFragment) fragment, view);
    }
}
