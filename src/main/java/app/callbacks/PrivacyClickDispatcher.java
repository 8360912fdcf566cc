/*
 * Routes a click by the type code given at construction, so one listener class serves several
 * screens. type decides how target is cast and used: 0 opens the privacy policy in a browser from
 * SplashActivity, 1 hides fields in AddUserTasbeehFragment, and 2 decrements the HomeFragment
 * count.
 */
package app.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.rensato.counter.zikr.R;
import com.rensato.counter.zikr.activities.SplashActivity;
import com.rensato.counter.zikr.fragments.AddUserTasbeehFragment;
import com.rensato.counter.zikr.fragments.HomeFragment;

public final class PrivacyClickDispatcher implements View.OnClickListener {
    public final int type;
    /**
     * Must be of the class that matches type; a mismatch throws ClassCastException at click time.
     */
    public final Object target;

    public PrivacyClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                SplashActivity activity = (SplashActivity) this.target;
                try {
                    // An implicit VIEW intent for the policy page. If no app can handle it, a
                    // short toast reports that the browser could not be reached, and the app does
                    // not crash.
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://policies.example/privacypolicies/playServicesAdmobAnalyticsCrashlytics.html")));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.couldnt_access_browser), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1:
                // The view is passed on so the fragment's handler receives the clicked view.
                AddUserTasbeehFragment.dispatchHideFieldsClick((AddUserTasbeehFragment) this.target, view);
                return;
            case 2:
                ((HomeFragment) this.target).decrementCountNew();
                return;
            default:
                // The settings screen wires its own clicks; nothing is dispatched to it.
                return;
        }
    }
}
