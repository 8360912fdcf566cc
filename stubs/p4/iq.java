// Stand-in for p4.iq, Google Mobile Ads' internal task (not served here) that tells an
// OnInitializationCompleteListener the MobileAdsSettingManager's InitializationStatus.
package p4;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class iq implements Runnable {
    private final kq settings;
    private final OnInitializationCompleteListener listener;

    public iq(kq settings, OnInitializationCompleteListener listener, int id) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(settings.g);
    }
}
