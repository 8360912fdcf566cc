/*
 * Start screen offering two choices, each of which opens a list screen through the hosting
 * MainActivity's showFragmentWithAds: one opens UserTasbeehListFragment and the other
 * InternetSelbefenListFragment. onCreate caches the activity, and onCreateView binds four views by
 * id into a DashboardBinding. onViewCreated attaches listener objects, which reach the private
 * handlers through the public dispatch methods, and onDestroyView drops the binding.
 */
package com.rensato.counter.zikr.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import ui.InternetWazaifClickListener;
import ui.YourWazaifClickListener;

import com.rensato.counter.zikr.R;
import com.rensato.counter.zikr.activities.MainActivity;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import databinding.DashboardBinding;

import java.util.Objects;

@Keep
public final class DashboardFragment extends Fragment {
    public static final Companion Companion = new Companion(null);

    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding asserts that it is present.
     */
    private DashboardBinding _binding;

    /**
     * Set in onCreate from the host activity, and both click handlers require it.
     */
    private MainActivity mainActivity;

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * When the activity is missing, Intrinsics throws UninitializedPropertyAccessException naming
     * mainActivity. The throw null after it is never reached and only ends the branch.
     */
    private static final void onYourWazaifClick(DashboardFragment dashboardFragment, View view) {
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        MainActivity activity = dashboardFragment.mainActivity;
        if (activity != null) {
            Objects.requireNonNull(UserTasbeehListFragment.Companion);
            activity.showFragmentWithAds(new UserTasbeehListFragment());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
            throw null;
        }
    }

    /**
     * Follows the same pattern as onYourWazaifClick but opens the internet list screen.
     */
    private static final void onInternetWazaifClick(DashboardFragment dashboardFragment, View view) {
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        MainActivity activity = dashboardFragment.mainActivity;
        if (activity != null) {
            Objects.requireNonNull(InternetSelbefenListFragment.Companion);
            activity.showFragmentWithAds(new InternetSelbefenListFragment());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
            throw null;
        }
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Supplies empty creation extras to any view-model factory that asks this fragment.
        return CreationExtras.Empty.INSTANCE;
    }

    private final DashboardBinding getBinding() {
        DashboardBinding dashboardBinding = this._binding;
        Intrinsics.checkNotNull(dashboardBinding);
        return dashboardBinding;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Requires a MainActivity host: another type fails the cast, and a detached fragment fails
        // the null check.
        MainActivity activity = (MainActivity) getActivity();
        Intrinsics.checkNotNull(activity);
        this.mainActivity = activity;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with the fragment's own inflater and no parent. The passed inflater is only
        // null-checked.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_dashboard, (ViewGroup) null, false);
        // id tracks the view id currently being looked up, so a missing view is reported by name.
        int id = R.id.btn_internet_wazaif;
        Button btnInternetWazaif = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_internet_wazaif);
        if (btnInternetWazaif != null) {
            id = R.id.btn_your_wazaif;
            Button btnYourWazaif = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_your_wazaif);
            if (btnYourWazaif != null) {
                id = R.id.ll_choose_wazaif;
                LinearLayout llChooseWazaif = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_choose_wazaif);
                if (llChooseWazaif != null) {
                    id = R.id.ll_wazaif;
                    LinearLayout llWazaif = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_wazaif);
                    if (llWazaif != null) {
                        // All four views exist at this point. The root must be a ConstraintLayout
                        // for the cast to succeed.
                        this._binding = new DashboardBinding((ConstraintLayout) inflate, btnInternetWazaif, btnYourWazaif, llChooseWazaif, llWazaif);
                        ConstraintLayout constraintLayout = getBinding().rootView;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                        return constraintLayout;
                    }
                }
            }
        }
        // id names the first view whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Any getBinding call after this point throws until onCreateView runs again.
        this._binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Both buttons get listeners only once the binding exists. ll_choose_wazaif and ll_wazaif
        // are bound but not used here.
        getBinding().btnYourWazaif.setOnClickListener(new YourWazaifClickListener(this, 0));
        getBinding().btnInternetWazaif.setOnClickListener(new InternetWazaifClickListener(this, 0));
    }

    // Entry points used by the click listener classes.
    public static void dispatchInternetWazaifClick(DashboardFragment dashboardFragment, View view) {
        onInternetWazaifClick(dashboardFragment, view);
    }

    public static void dispatchYourWazaifClick(DashboardFragment dashboardFragment, View view) {
        onYourWazaifClick(dashboardFragment, view);
    }
}
