/*
 * Central holder of app-wide settings and of the string keys used for preferences, intent extras
 * and fragment arguments. Mutable static fields hold counters, flags and ad unit identifiers. Each
 * key name comes from a small Function0 class whose invoke() returns it; that class is wrapped in
 * a kotlin.Lazy and read back through a static getter that casts the value. Static fields
 * initialize in the order they are written, so the lazy holders are built first, and the plain
 * String constants near the end are computed from them when the class loads.
 */
package app.ads.holder;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Has only static members. INSTANCE is created once in the static block, and the constructor holds
 * no state.
 */
public final class AppConfig {
    /**
     * These tuning values and flags are non-final. Any code may reassign them, every reader then
     * sees the new value, and nothing here persists them.
     */
    public static long launchCountThreshold = 3L;
    public static boolean firstLaunch = true;
    /**
     * Ad unit identifiers are held as non-final statics. Fields with equal text are still
     * separate, so reassigning one leaves the others unchanged.
     */
    public static String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static String rewardedAdUnitId = "ca-app-pub-3940256099942544/8135179316";
    public static String rewardedInterstitialAdUnitId = "ca-app-pub-3940256099942544/8135179316";
    public static String nativeAdUnitId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String nativeAdvancedUnitId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String nativeVideoAdUnitId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String bannerAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static String appOpenAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static String adManagerUnitId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String nativeBannerAdUnitId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static int startCount = 1;
    public static short appVersion = 1;
    /**
     * These have no initializer, so they start false until something assigns them.
     */
    public static boolean soundEnabled;
    public static boolean ratingPrompted;
    public static boolean vibrationEnabled;
    /**
     * Holds the same file name as Prefs.TasbihPrefsNameKey, but through a separate class. Renaming
     * one without the other makes the two point at different preference files.
     */
    public static final kotlin.Lazy tasbihLitePrefsKey = LazyKt.lazy(TasbihLitePrefsKey.INSTANCE);
    public static final kotlin.Lazy switchKey = LazyKt.lazy(SwitchKey.INSTANCE);
    public static final kotlin.Lazy soundKey = LazyKt.lazy(SoundKey.INSTANCE);
    public static final kotlin.Lazy notificationKey = LazyKt.lazy(NotificationKey.INSTANCE);
    public static final kotlin.Lazy notificationScheduledKey = LazyKt.lazy(NotificationScheduledKey.INSTANCE);
    public static final kotlin.Lazy sensorKey = LazyKt.lazy(SensorKey.INSTANCE);
    public static final kotlin.Lazy touchKey = LazyKt.lazy(TouchKey.INSTANCE);
    public static final kotlin.Lazy alarmKey = LazyKt.lazy(AlarmKey.INSTANCE);
    public static final kotlin.Lazy speechKey = LazyKt.lazy(SpeechKey.INSTANCE);
    public static final kotlin.Lazy reverseCountKey = LazyKt.lazy(ReverseCountKey.INSTANCE);
    public static final kotlin.Lazy fcmTopicEventsKey = LazyKt.lazy(FcmTopicEventsKey.INSTANCE);
    public static final kotlin.Lazy zeroIntKey = LazyKt.lazy(ZeroIntKey.INSTANCE);
    public static final kotlin.Lazy eventNotificationsKey = LazyKt.lazy(EventNotificationsKey.INSTANCE);
    public static final kotlin.Lazy selbefenIdKey = LazyKt.lazy(SelbefenIdKey.INSTANCE);
    /**
     * Unlike its neighbours, this is computed eagerly by calling invoke() directly at class load.
     * It is therefore a String rather than a Lazy, and Keys.idKey() returns it.
     */
    public static final String idKey = (String) IdKey.INSTANCE.invoke();
    public static final kotlin.Lazy accidKey = LazyKt.lazy(AccidKey.INSTANCE);
    /**
     * Declared here but assigned only in the static block below. That block runs after the field
     * initializers written above it and before the String constants written after it.
     */
    public static final AppConfig INSTANCE;
    public static final kotlin.Lazy selbefenStepsListKey = LazyKt.lazy(SelbefenStepsListKey.INSTANCE);
    public static final kotlin.Lazy selbefenIdToShowKey = LazyKt.lazy(SelbefenIdToShowKey.INSTANCE);
    public static final kotlin.Lazy fragmentToLoadKey = LazyKt.lazy(FragmentToLoadKey.INSTANCE);


    /**
     * Declared after INSTANCE but still before startCountKey and purchasedKey, which read them. A
     * static field read before its initializer runs is still null, and getValue() on it would
     * throw.
     */
    public static final kotlin.Lazy appLaunchCountKey = LazyKt.lazy(AppLaunchCountKey.INSTANCE);
    public static final kotlin.Lazy subscribedKey = LazyKt.lazy(SubscribedKey.INSTANCE);


    public AppConfig() {

    }

    /**
     * Each getter reads its Lazy, which calls the key class's invoke() on first access and caches
     * the result. The getter then casts that Object back to String.
     */
    public static String getFcmTopicEvents() {
        return (String) fcmTopicEventsKey.getValue();
    }

    public static String getFragmentToLoad() {
        return (String) fragmentToLoadKey.getValue();
    }

    public static String getAlarm() {
        return (String) alarmKey.getValue();
    }

    public static String getEventNotifications() {
        return (String) eventNotificationsKey.getValue();
    }

    public static String getSelbefenStepsList() {
        return (String) selbefenStepsListKey.getValue();
    }

    public static String getNotification() {
        return (String) notificationKey.getValue();
    }

    public static String getNotificationScheduled() {
        return (String) notificationScheduledKey.getValue();
    }

    public static String getReverseCount() {
        return (String) reverseCountKey.getValue();
    }

    /**
     * ZeroIntKey returns a boxed Integer 0. Casting it to Number and calling intValue() unboxes
     * it, so this returns 0.
     */
    public static int getZeroInt() {
        return ((Number) zeroIntKey.getValue()).intValue();
    }

    public static String getSensor() {
        return (String) sensorKey.getValue();
    }

    public static String getSound() {
        return (String) soundKey.getValue();
    }

    public static String getSpeech() {
        return (String) speechKey.getValue();
    }

    public static String getTouch() {
        return (String) touchKey.getValue();
    }

    public static String getAccid() {
        return (String) accidKey.getValue();
    }

    public static String getSwitch() {
        return (String) switchKey.getValue();
    }

    public static java.lang.String getSubscribed() {
        return (java.lang.String) ((kotlin.Lazy) subscribedKey).getValue();
    }

    public static String getSelbefenId() {
        return (String) selbefenIdKey.getValue();
    }

    public static String getSelbefenIdToShow() {
        return (String) selbefenIdToShowKey.getValue();
    }

    static {
        // Runs at its place in textual order: after every Lazy field above it, before the
        // constants further down.
        INSTANCE = new AppConfig();
    }

    /**
     * Every key class passes zero arity to its base and returns its name from invoke(), which the lazy
     * holder calls once.
     */
    public static final class FcmTopicEventsKey extends Lambda implements Function0 {
        public static final FcmTopicEventsKey INSTANCE = new FcmTopicEventsKey();

        public FcmTopicEventsKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "fcm_topic_events";
        }
    }

    public static final class FragmentToLoadKey extends Lambda implements Function0 {
        public static final FragmentToLoadKey INSTANCE = new FragmentToLoadKey();

        public FragmentToLoadKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "fragmentToLoad";
        }
    }

    public static final class AlarmKey extends Lambda implements Function0 {
        public static final AlarmKey INSTANCE = new AlarmKey();

        public AlarmKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "Alarm";
        }
    }

    public static final class EventNotificationsKey extends Lambda implements Function0 {
        public static final EventNotificationsKey INSTANCE = new EventNotificationsKey();

        public EventNotificationsKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "event_notifications";
        }
    }

    /**
     * Called directly by the idKey initializer instead of through a Lazy. Its invoke() runs once,
     * during AppConfig class initialization.
     */
    public static final class IdKey extends Lambda implements Function0 {
        public static final IdKey INSTANCE = new IdKey();

        public IdKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "id";
        }
    }

    public static final class SelbefenStepsListKey extends Lambda implements Function0 {
        public static final SelbefenStepsListKey INSTANCE = new SelbefenStepsListKey();

        public SelbefenStepsListKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "selbefen_steps_list";
        }
    }

    public static final class NotificationKey extends Lambda implements Function0 {
        public static final NotificationKey INSTANCE = new NotificationKey();

        public NotificationKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "Notification";
        }
    }

    public static final class NotificationScheduledKey extends Lambda implements Function0 {
        public static final NotificationScheduledKey INSTANCE = new NotificationScheduledKey();

        public NotificationScheduledKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "NotificationScheduled";
        }
    }

    public static final class ReverseCountKey extends Lambda implements Function0 {
        public static final ReverseCountKey INSTANCE = new ReverseCountKey();

        public ReverseCountKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "ReverseCount";
        }
    }

    /**
     * The one key class that returns a number instead of a name. getZeroInt() relies on the result
     * being a Number, and a String here would fail its cast.
     */
    public static final class ZeroIntKey extends Lambda implements Function0 {
        public static final ZeroIntKey INSTANCE = new ZeroIntKey();

        public ZeroIntKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            return 0;
        }

    }

    public static final class SensorKey extends Lambda implements Function0 {
        public static final SensorKey INSTANCE = new SensorKey();

        public SensorKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "Sensor";
        }
    }

    public static final class SoundKey extends Lambda implements Function0 {
        public static final SoundKey INSTANCE = new SoundKey();

        public SoundKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "Sound";
        }
    }

    public static final class SpeechKey extends Lambda implements Function0 {
        public static final SpeechKey INSTANCE = new SpeechKey();

        public SpeechKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "Speech";
        }
    }

    public static final class TouchKey extends Lambda implements Function0 {
        public static final TouchKey INSTANCE = new TouchKey();

        public TouchKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "Touch";
        }
    }

    public static final class AccidKey extends Lambda implements Function0 {
        public static final AccidKey INSTANCE = new AccidKey();

        public AccidKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "accid";
        }
    }

    public static final class SwitchKey extends Lambda implements Function0 {
        public static final SwitchKey INSTANCE = new SwitchKey();

        public SwitchKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "Switch";
        }
    }

    public static final class TasbihLitePrefsKey extends Lambda implements Function0 {
        public static final TasbihLitePrefsKey INSTANCE = new TasbihLitePrefsKey();

        public TasbihLitePrefsKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "tasbih_lite_prefs";
        }
    }

    public static final class SelbefenIdKey extends Lambda implements Function0 {
        public static final SelbefenIdKey INSTANCE = new SelbefenIdKey();

        public SelbefenIdKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "selbefen_id";
        }
    }

    public static final class SelbefenIdToShowKey extends Lambda implements Function0 {
        public static final SelbefenIdToShowKey INSTANCE = new SelbefenIdToShowKey();

        public SelbefenIdToShowKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "selbefen_id_to_show";
        }
    }

    public static final class AppLaunchCountKey extends Lambda implements Function0 {
        public static final AppLaunchCountKey INSTANCE = new AppLaunchCountKey();

        public AppLaunchCountKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "appLaunchCount";
        }
    }

    public static final class SubscribedKey extends Lambda implements Function0 {
        public static final SubscribedKey INSTANCE = new SubscribedKey();

        public SubscribedKey() {
            super(0);
        }

        @Override
        public Object invoke() {
            return "subscribed";
        }
    }

    // Static names read by the Kotlin callers and by MainActivity (formerly utils.Constants).
    public static final String notification = getNotification();
    /**
     * Each constant below is computed once, when AppConfig loads, by calling its getter. That
     * forces the matching Lazy at that moment, and from then on the Lazy and the constant hold the
     * same String.
     */
    public static final String notificationScheduled = getNotificationScheduled();
    public static final String eventNotifications = getEventNotifications();
    public static final String fragmentToLoad = getFragmentToLoad();
    public static final String selbefenIdToShow = getSelbefenIdToShow();
    public static final String fcmTopicEvents = getFcmTopicEvents();
    /**
     * Alias of fcmTopicEvents, so both hold "fcm_topic_events". It must stay below fcmTopicEvents,
     * because that field gets its value only when its own initializer runs.
     */
    public static final String TOPIC_EVENTS = fcmTopicEvents;
    public static final String sound = getSound();
    public static final String sensor = getSensor();
    public static final String touch = getTouch();
    public static final String alarm = getAlarm();
    public static final String speech = getSpeech();
    public static final String reverseCount = getReverseCount();
    /**
     * Stored as a primitive int: the 0 unboxed from ZeroIntKey's Integer.
     */
    public static final int zeroInt = getZeroInt();
    /**
     * Reads appLaunchCountKey directly rather than through a getter, which gives "appLaunchCount".
     */
    public static final String startCountKey = (String) appLaunchCountKey.getValue();
    /**
     * Named purchasedKey but holds the subscribed key, "subscribed", taken from getSubscribed().
     */
    public static final String purchasedKey = getSubscribed();
    /**
     * fragmentExtraKey and positionExtraKey reuse fragmentToLoad and selbefenIdToShow, so an extra
     * written under one name is found under the other.
     */
    public static final String fragmentExtraKey = fragmentToLoad;
    public static final String positionExtraKey = selbefenIdToShow;
    /**
     * Holds "selbefen_id", which differs from positionExtraKey's "selbefen_id_to_show", so values
     * stored under one key are not found under the other.
     */
    public static final String positionArgKey = getSelbefenId();

    /**
     * Returns the same value as positionArgKey, but reads it from the Lazy on each call rather
     * than from the stored constant.
     */
    public static String getSelbefenIdKey() {
        return getSelbefenId();
    }

    /**
     * Argument keys of the own-tasbeeh screens.
     */
    public static final class Keys {
        /**
         * tasbeehId is a compile-time constant and is inlined where it is used. accid and sound
         * call AppConfig getters, so the first access to either of them loads AppConfig.
         */
        public static final String tasbeehId = "tasbeeh_id";
        public static final String accid = getAccid();
        /**
         * Same text as AppConfig.sound, "Sound".
         */
        public static final String sound = getSound();

        /**
         * Returns the eagerly computed AppConfig.idKey, "id".
         */
        public static String idKey() {
            return idKey;
        }
    }
}
