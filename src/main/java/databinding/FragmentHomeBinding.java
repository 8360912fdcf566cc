/*
 * Holds public final references to the views of the fragment_home layout, from the touch layout,
 * the progress container and the increment and decrement icons to the keep-awake switch and the
 * text views. No inflate or bind method exists here, so whoever builds the binding must look up
 * every view and pass them in the constructor's parameter order. getRoot then returns the first
 * argument.
 */
package databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of layout fragment_home; HomeFragment looks its views up and builds it.
 */
public final class FragmentHomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout touchLayout;
    public final ConstraintLayout clTasbeehProgress;
    public final ConstraintLayout constraintLayout;
    public final ImageView ivDecrementCountHome;
    public final ImageView ivIncrementCountHome;
    /**
     * Declared as LottieAnimationView rather than plain ImageView, so its animation methods are
     * available without a cast.
     */
    public final LottieAnimationView ivRemoveAds;
    public final ImageView ivReset;
    public final ImageView ivSave;
    public final ImageView ivSetCountFh;
    public final ImageView ivSetDelay;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    /**
     * Comes from androidx.core, so callers can use its show and hide methods as well as the usual
     * ProgressBar ones.
     */
    public final ContentLoadingProgressBar pbZikrCountHome;
    public final HorizontalScrollView svBtnsTop;
    public final SwitchCompat swKeepAwake;
    public final TextView tvAlarmValue;
    public final TextView tvBtnDesSetAlarm;
    public final TextView tvRemoveAds;
    public final TextView tvTasbihName;
    public final TextView tvTextZikr;

    /**
     * Public and the only way to create the binding. Nothing here checks the arguments, so a null
     * view passed in stays null in its field. All twenty-one arguments must arrive in this exact
     * order: many share types such as ImageView and TextView, so a swap still compiles.
     */
    public FragmentHomeBinding(ConstraintLayout rootView, ConstraintLayout touchLayout,
            ConstraintLayout clTasbeehProgress, ConstraintLayout constraintLayout,
            ImageView ivDecrementCountHome, ImageView ivIncrementCountHome,
            LottieAnimationView ivRemoveAds, ImageView ivReset, ImageView ivSave,
            ImageView ivSetCountFh, ImageView ivSetDelay, LinearLayout linearLayout1,
            LinearLayout linearLayout2, ContentLoadingProgressBar pbZikrCountHome,
            HorizontalScrollView svBtnsTop, SwitchCompat swKeepAwake, TextView tvAlarmValue,
            TextView tvBtnDesSetAlarm, TextView tvRemoveAds, TextView tvTasbihName,
            TextView tvTextZikr) {
        this.rootView = rootView;
        this.touchLayout = touchLayout;
        this.clTasbeehProgress = clTasbeehProgress;
        this.constraintLayout = constraintLayout;
        this.ivDecrementCountHome = ivDecrementCountHome;
        this.ivIncrementCountHome = ivIncrementCountHome;
        this.ivRemoveAds = ivRemoveAds;
        this.ivReset = ivReset;
        this.ivSave = ivSave;
        this.ivSetCountFh = ivSetCountFh;
        this.ivSetDelay = ivSetDelay;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.pbZikrCountHome = pbZikrCountHome;
        this.svBtnsTop = svBtnsTop;
        this.swKeepAwake = swKeepAwake;
        this.tvAlarmValue = tvAlarmValue;
        this.tvBtnDesSetAlarm = tvBtnDesSetAlarm;
        this.tvRemoveAds = tvRemoveAds;
        this.tvTasbihName = tvTasbihName;
        this.tvTextZikr = tvTextZikr;
    }

    /**
     * Returns the rootView argument, typed as ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
