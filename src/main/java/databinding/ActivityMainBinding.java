/*
 * Holds typed references to the views of the activity_main layout: inflate builds the view tree,
 * then bind casts its root to LinearLayout and looks up the ad container, the banner container and
 * the bottom navigation by id for the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rensato.counter.zikr.R;

/**
 * View binding of layout activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout llAdContainer;
    public final LinearLayout fanMainBannerContainer;
    public final BottomNavigationView bottomNavigation;

    private ActivityMainBinding(LinearLayout rootView, LinearLayout llAdContainer,
            LinearLayout fanMainBannerContainer, BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.llAdContainer = llAdContainer;
        this.fanMainBannerContainer = fanMainBannerContainer;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from the XML are not resolved
     * against any container, and the caller must attach the root itself.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Throws ClassCastException if root is not a LinearLayout. Each field is null when
     * findViewById finds no view with its id.
     */
    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding((LinearLayout) root,
                root.findViewById(R.id.ll_ad_container),
                root.findViewById(R.id.fan_main_banner_container),
                root.findViewById(R.id.bottom_navigation));
    }
}
