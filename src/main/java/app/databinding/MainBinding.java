package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of the main screen as the back-stack listener sees it: only the bottom navigation.
 */
public abstract class MainBinding implements ViewBinding {
    public final BottomNavigationView bottomNavigation;

    protected MainBinding(BottomNavigationView bottomNavigation) {
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public abstract View getRoot();
}
