/*
 * Binds the fragment_settings layout, rooted in a CoordinatorLayout, to ten switches, a spinner
 * and its container, a floating action button, five LinearLayout rows, four ConstraintLayout rows
 * and an ImageView. As in the theme dialog binding, the private constructor performs all lookups
 * itself, so bind only casts the root and inflate only inflates before calling bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rensato.counter.zikr.R;

/**
 * View binding of layout fragment_settings.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    /**
     * The switch fields are typed SwitchCompat, so callers read or set their checked state on the
     * field without a cast.
     */
    public final SwitchCompat vibrator;
    public final SwitchCompat alarmSet;
    public final SwitchCompat tone;
    public final SwitchCompat screenTouch;
    public final SwitchCompat proSensor;
    public final SwitchCompat lockDescending;
    public final SwitchCompat swchSpeech;
    public final SwitchCompat swchHeadset;
    public final SwitchCompat swchNotification;
    public final SwitchCompat swchEventsNotification;
    public final Spinner spinner;
    public final LinearLayout spinnerLayout;
    public final FloatingActionButton fabRequest;
    public final LinearLayout llAppTutorial;
    public final LinearLayout llAppreciateDev;
    public final LinearLayout llMoreApps;
    public final LinearLayout llShareApp;
    public final LinearLayout llPrivacyPolicy;
    public final ConstraintLayout clDelMyData;
    public final ConstraintLayout clDeviceTtsSettings;
    public final ConstraintLayout clDownloadVoiceData;
    public final ConstraintLayout clChangeTheme;
    public final ImageView ivSelectedThemeColor;

    /**
     * All lookups run once, here, against the given root. An id that is not in its subtree leaves
     * that field null, and because the fields are final it stays null for the life of the binding.
     */
    private FragmentSettingsBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        vibrator = rootView.findViewById(R.id.vibrator);
        alarmSet = rootView.findViewById(R.id.alarm_set);
        tone = rootView.findViewById(R.id.tone);
        screenTouch = rootView.findViewById(R.id.screen_touch);
        proSensor = rootView.findViewById(R.id.pro_sensor);
        lockDescending = rootView.findViewById(R.id.lock_descending);
        swchSpeech = rootView.findViewById(R.id.swch_speech);
        swchHeadset = rootView.findViewById(R.id.swch_headset);
        swchNotification = rootView.findViewById(R.id.swch_notification);
        swchEventsNotification = rootView.findViewById(R.id.swch_events_notification);
        spinner = rootView.findViewById(R.id.spinner);
        spinnerLayout = rootView.findViewById(R.id.spinner_layout);
        fabRequest = rootView.findViewById(R.id.fab_request);
        llAppTutorial = rootView.findViewById(R.id.ll_app_tutorial);
        llAppreciateDev = rootView.findViewById(R.id.ll_appreciate_dev);
        llMoreApps = rootView.findViewById(R.id.ll_more_apps);
        llShareApp = rootView.findViewById(R.id.ll_share_app);
        llPrivacyPolicy = rootView.findViewById(R.id.ll_privacy_policy);
        clDelMyData = rootView.findViewById(R.id.cl_del_my_data);
        clDeviceTtsSettings = rootView.findViewById(R.id.cl_device_tts_settings);
        clDownloadVoiceData = rootView.findViewById(R.id.cl_download_voice_data);
        clChangeTheme = rootView.findViewById(R.id.cl_change_theme);
        ivSelectedThemeColor = rootView.findViewById(R.id.iv_selected_theme_color);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and does not attach, so the caller must add the returned root to
     * a container. Without a parent to resolve them, layout parameters on the root element are
     * dropped.
     */
    public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_settings, null, false));
    }

    /**
     * Throws ClassCastException when root is not a CoordinatorLayout.
     */
    public static FragmentSettingsBinding bind(View root) {
        return new FragmentSettingsBinding((CoordinatorLayout) root);
    }
}
