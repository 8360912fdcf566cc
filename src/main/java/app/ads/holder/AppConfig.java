package app.ads.holder;

import d5.x_2;
import app.functions.a_2;
import s9.e_2;

/**
 * Static app settings and lazily built preference key names. Each key is computed once on first
 * access through its holder and then reused, so the string shown in a key class is the stable name
 * stored in preferences. Renaming one orphans values saved under the old name.
 */
public final class AppConfig {
    /**
     * Launch count that gates launch-based behaviour, starting at three.
     */
    public static long launchCountThreshold = 3L;
    public static boolean firstLaunch = true;
    /**
     * The ad unit ids are mutable static fields, so other code may replace them at runtime; these
     * are only the starting values.
     */
    public static String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static String rewardedAdUnitId = "ca-app-pub-3940256099942544/8135179316";
    public static String rewardedInterstitialAdUnitId = "ca-app-pub-3940256099942544/8135179316";
    /**
     * Native and manager units share one placement string in a different format from the other ad
     * units.
     */
    public static String nativeAdUnitId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String nativeAdvancedUnitId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String nativeVideoAdUnitId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String bannerAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static String appOpenAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static String adManagerUnitId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String nativeBannerAdUnitId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static int startCount = 1;
    public static short appVersion = 1;
    public static boolean soundEnabled;
    public static boolean ratingPrompted;
    public static boolean vibrationEnabled;
    /**
     * Same name as the file used by Prefs, so both address one preference store.
     */
    public static final j9.d_2 tasbihLitePrefsKey = x_2.i(TasbihLitePrefsKey.INSTANCE);
    public static final j9.d_2 switchKey = x_2.i(SwitchKey.INSTANCE);
    public static final j9.d_2 soundKey = x_2.i(SoundKey.INSTANCE);
    public static final j9.d_2 notificationKey = x_2.i(NotificationKey.INSTANCE);
    public static final j9.d_2 notificationScheduledKey = x_2.i(NotificationScheduledKey.INSTANCE);
    public static final j9.d_2 sensorKey = x_2.i(SensorKey.INSTANCE);
    public static final j9.d_2 touchKey = x_2.i(TouchKey.INSTANCE);
    public static final j9.d_2 alarmKey = x_2.i(AlarmKey.INSTANCE);
    public static final j9.d_2 speechKey = x_2.i(SpeechKey.INSTANCE);
    public static final j9.d_2 reverseCountKey = x_2.i(ReverseCountKey.INSTANCE);
    public static final j9.d_2 fcmTopicEventsKey = x_2.i(FcmTopicEventsKey.INSTANCE);
    /**
     * Unlike the other keys this resolves to an Integer, not a String; getZeroInt depends on it.
     */
    public static final j9.d_2 zeroIntKey = x_2.i(ZeroIntKey.INSTANCE);
    public static final j9.d_2 eventNotificationsKey = x_2.i(EventNotificationsKey.INSTANCE);
    public static final j9.d_2 selbefenIdKey = x_2.i(SelbefenIdKey.INSTANCE);
    public static final j9.d_2 idKey = x_2.i(IdKey.INSTANCE);
    public static final j9.d_2 accidKey = x_2.i(AccidKey.INSTANCE);
    /**
     * Assigned in the static block after the key fields above it, so keys declared later are still
     * initialized on first class load.
     */
    public static final AppConfig INSTANCE;
    public static final j9.d_2 selbefenStepsListKey = x_2.i(SelbefenStepsListKey.INSTANCE);
    public static final j9.d_2 selbefenIdToShowKey = x_2.i(SelbefenIdToShowKey.INSTANCE);
    public static final j9.d_2 fragmentToLoadKey = x_2.i(FragmentToLoadKey.INSTANCE);


    public static final j9.d_2 appLaunchCountKey = x_2.i(AppLaunchCountKey.INSTANCE);
    public static final j9.d_2 subscribedKey = x_2.i(SubscribedKey.INSTANCE);


    public AppConfig() {

    }

    /**
     * Each getter casts the lazy value to String; changing a key class to return another type
     * makes its getter throw ClassCastException.
     */
    public final java.lang.String getFcmTopicEvents() {
        return (java.lang.String) ((j9.g_2) fcmTopicEventsKey).getValue();
    }

    public final java.lang.String getFragmentToLoad() {
        return (java.lang.String) ((j9.g_2) fragmentToLoadKey).getValue();
    }

    public final java.lang.String getAlarm() {
        return (java.lang.String) ((j9.g_2) alarmKey).getValue();
    }

    public final java.lang.String getEventNotifications() {
        return (java.lang.String) ((j9.g_2) eventNotificationsKey).getValue();
    }

    public final java.lang.String getSelbefenStepsList() {
        return (java.lang.String) ((j9.g_2) selbefenStepsListKey).getValue();
    }

    public final java.lang.String getNotification() {
        return (java.lang.String) ((j9.g_2) notificationKey).getValue();
    }

    public final java.lang.String getNotificationScheduled() {
        return (java.lang.String) ((j9.g_2) notificationScheduledKey).getValue();
    }

    public final java.lang.String getReverseCount() {
        return (java.lang.String) ((j9.g_2) reverseCountKey).getValue();
    }

    /**
     * Unboxes through Number, so ZeroIntKey must return a numeric value and not null.
     */
    public final int getZeroInt() {
        return ((java.lang.Number) ((j9.g_2) zeroIntKey).getValue()).intValue();
    }

    public final java.lang.String getSensor() {
        return (java.lang.String) ((j9.g_2) sensorKey).getValue();
    }

    public final java.lang.String getSound() {
        return (java.lang.String) ((j9.g_2) soundKey).getValue();
    }

    public final java.lang.String getSpeech() {
        return (java.lang.String) ((j9.g_2) speechKey).getValue();
    }

    public final java.lang.String getTouch() {
        return (java.lang.String) ((j9.g_2) touchKey).getValue();
    }

    public final java.lang.String getAccid() {
        return (java.lang.String) ((j9.g_2) accidKey).getValue();
    }

    public final java.lang.String getSwitch() {
        return (java.lang.String) ((j9.g_2) switchKey).getValue();
    }

    public final java.lang.String getSubscribed() {
        return (java.lang.String) ((j9.g_2) subscribedKey).getValue();
    }

    public final java.lang.String getSelbefenId() {
        return (java.lang.String) ((j9.g_2) selbefenIdKey).getValue();
    }

    public final java.lang.String getSelbefenIdToShow() {
        return (java.lang.String) ((j9.g_2) selbefenIdToShowKey).getValue();
    }

    static {
        // Single shared instance; the getters read only static state, so all instances behave the
        // same.
        INSTANCE = new AppConfig();
    }

    /**
     * Every key class passes zero arity to its base and returns its name from a(), which the lazy
     * holder calls once.
     */
    public static final class FcmTopicEventsKey extends e_2 implements a_2 {
        public static final FcmTopicEventsKey INSTANCE = new FcmTopicEventsKey();

        public FcmTopicEventsKey() {
            super(0);
        }

        @Override
        public Object a() {
            return "fcm_topic_events";
        }
    }

    public static final class FragmentToLoadKey extends e_2 implements a_2 {
        public static final FragmentToLoadKey INSTANCE = new FragmentToLoadKey();

        public FragmentToLoadKey() {
            super(0);
        }

        @Override
        public Object a() {
            return "fragmentToLoad";
        }
    }

    public static final class AlarmKey extends e_2 implements a_2 {
        public static final AlarmKey INSTANCE = new AlarmKey();

        public AlarmKey() {
            super(0);
        }

        @Override
        public Object a() {
            return "Alarm";
        }
    }

    public static final class EventNotificationsKey extends e_2 implements a_2 {
        public static final EventNotificationsKey INSTANCE = new EventNotificationsKey();

        public EventNotificationsKey() {
            super(0);
        }

        @Override
        public Object a() {
            return "event_notifications";
        }
    }

    /**
     * Key resolving to the string "id".
     */
    public static final class IdKey extends e_2 implements a_2 {
        public static final IdKey INSTANCE = new IdKey();

        public IdKey() {
            super(0);
        }

        @Override
        public Object a() {
            return "id";
        }
    }

    public static final class SelbefenStepsListKey extends e_2 implements a_2 {
        public static final SelbefenStepsListKey INSTANCE = new SelbefenStepsListKey();

        public SelbefenStepsListKey() {
            super(0);
        }

        @Override
        public Object a() {
            return "selbefen_steps_list";
        }
    }

    public static final class NotificationKey extends e_2 implements a_2 {
        public static final NotificationKey INSTANCE = new NotificationKey();

        public NotificationKey() {
            super(0);
        }

        @Override
        public Object a() {
            return "Notification";
        }
    }

    public static final class NotificationScheduledKey extends e_2 implements a_2 {
        public static final NotificationScheduledKey INSTANCE = new NotificationScheduledKey();

        public NotificationScheduledKey() {
            super(0);
        }

        @Override
        public Object a() {
            return "NotificationScheduled";
        }
    }

    public static final class ReverseCountKey extends e_2 implements a_2 {
        public static final ReverseCountKey INSTANCE = new ReverseCountKey();

        public ReverseCountKey() {
            super(0);
        }

        @Override
        public Object a() {
            return "ReverseCount";
        }
    }

    /**
     * The only key returning a number; its value is the integer 0.
     */
    public static final class ZeroIntKey extends e_2 implements a_2 {
        public static final ZeroIntKey INSTANCE = new ZeroIntKey();

        public ZeroIntKey() {
            super(0);
        }

        @Override
        public Object a() {
            return 0;
        }

    }

    public static final class SensorKey extends e_2 implements a_2 {
        public static final SensorKey INSTANCE = new SensorKey();

        public SensorKey() {
            super(0);
        }

        @Override
        public Object a() {
            return "Sensor";
        }
    }

    public static final class SoundKey extends e_2 implements a_2 {
        public static final SoundKey INSTANCE = new SoundKey();

        public SoundKey() {
            super(0);
        }

        @Override
        public Object a() {
            return "Sound";
        }
    }

    public static final class SpeechKey extends e_2 implements a_2 {
        public static final SpeechKey INSTANCE = new SpeechKey();

        public SpeechKey() {
            super(0);
        }

        @Override
        public Object a() {
            return "Speech";
        }
    }

    public static final class TouchKey extends e_2 implements a_2 {
        public static final TouchKey INSTANCE = new TouchKey();

        public TouchKey() {
            super(0);
        }

        @Override
        public Object a() {
            return "Touch";
        }
    }

    public static final class AccidKey extends e_2 implements a_2 {
        public static final AccidKey INSTANCE = new AccidKey();

        public AccidKey() {
            super(0);
        }

        @Override
        public Object a() {
            return "accid";
        }
    }

    public static final class SwitchKey extends e_2 implements a_2 {
        public static final SwitchKey INSTANCE = new SwitchKey();

        public SwitchKey() {
            super(0);
        }

        @Override
        public Object a() {
            return "Switch";
        }
    }

    /**
     * Resolves to the preference file name also used by Prefs.TasbihPrefsNameKey.
     */
    public static final class TasbihLitePrefsKey extends e_2 implements a_2 {
        public static final TasbihLitePrefsKey INSTANCE = new TasbihLitePrefsKey();

        public TasbihLitePrefsKey() {
            super(0);
        }

        @Override
        public Object a() {
            return "tasbih_lite_prefs";
        }
    }

    public static final class SelbefenIdKey extends e_2 implements a_2 {
        public static final SelbefenIdKey INSTANCE = new SelbefenIdKey();

        public SelbefenIdKey() {
            super(0);
        }

        @Override
        public Object a() {
            return "selbefen_id";
        }
    }

    public static final class SelbefenIdToShowKey extends e_2 implements a_2 {
        public static final SelbefenIdToShowKey INSTANCE = new SelbefenIdToShowKey();

        public SelbefenIdToShowKey() {
            super(0);
        }

        @Override
        public Object a() {
            return "selbefen_id_to_show";
        }
    }

    /**
     * Key under which the app launch count is stored.
     */
    public static final class AppLaunchCountKey extends e_2 implements a_2 {
        public static final AppLaunchCountKey INSTANCE = new AppLaunchCountKey();

        public AppLaunchCountKey() {
            super(0);
        }

        @Override
        public Object a() {
            return "appLaunchCount";
        }
    }

    /**
     * Key under which the subscription state is stored.
     */
    public static final class SubscribedKey extends e_2 implements a_2 {
        public static final SubscribedKey INSTANCE = new SubscribedKey();

        public SubscribedKey() {
            super(0);
        }

        @Override
        public Object a() {
            return "subscribed";
        }
    }
}
