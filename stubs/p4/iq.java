// Stand-in for p4.iq, Google Mobile Ads' internal task (not served here) that tells an
// OnInitializationCompleteListener the MobileAdsSettingManager's InitializationStatus.
package p4;

public class iq implements Runnable {
    private final kq settings;
    private final n3.b_2 listener;

    public iq(kq settings, n3.b_2 listener, int id) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(settings.g);
    }
}
