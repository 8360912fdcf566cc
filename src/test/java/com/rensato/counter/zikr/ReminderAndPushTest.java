/*
 * Robolectric tests of the reminder and push paths. They cover the daily alarm that SplashActivity
 * schedules and the notification its broadcast posts, re-arming on boot broadcasts, and the
 * notification built from a received push message along with the screen it opens. They also cover
 * subscription to the events topic, both from the settings switch and from new tokens. setUp takes
 * the application's alarm and notification services and resets MainTestSupport. After each
 * asynchronous step the main looper is idled, so broadcasts, receivers and posted work run before
 * the assertions.
 */
package com.rensato.counter.zikr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.rensato.counter.zikr.activities.MainActivity;
import com.rensato.counter.zikr.activities.SplashActivity;
import com.rensato.counter.zikr.fragments.InternetSelbefenDetailsFragment;
import com.rensato.counter.zikr.fragments.SettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import app.ads.holder.AppConfig;
import app.ads.holder.Prefs;

/** The daily reminder and push messages, run from the alarm's broadcast and the received message. */
@RunWith(RobolectricTestRunner.class)
public class ReminderAndPushTest {
    private Application app;
    private ShadowAlarmManager alarms;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Runs MainTestSupport.reset before every test, so each test starts from the same
        // baseline.
        mainscreens.MainTestSupport.reset();
    }

    @Test
    public void theAlarmPostsTheReminderThatOpensTheAppAndItsSettings() throws Exception {
        SplashActivity.scheduleReminder(app);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The reminder must repeat daily, so the scheduled interval has to equal
        // AlarmManager.INTERVAL_DAY.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        // Sending the alarm's PendingIntent delivers its broadcast as the system would at the set
        // time; idling the main looper then runs the receiver.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        // The reminder is found by its notification id 767. Tapping it opens SplashActivity, and
        // its first action opens MainActivity with SettingsFragment named as the fragment to load.
        Notification reminder = shadowOf(notifications).getNotification(767);
        assertNotNull(reminder);
        assertEquals(app.getString(R.string.tasbeeh_reminder), shadowOf(reminder).getContentTitle().toString());
        Intent open = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        Intent stop = shadowOf(reminder.actions[0].actionIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), stop.getComponent().getClassName());
        assertEquals(SettingsFragment.class.getName(), stop.getStringExtra(AppConfig.fragmentToLoad));
    }

    @Test
    public void aRebootArmsTheReminderAgainOnlyWhileRemindersAreOn() {
        // Before the reboot the reminder was on and scheduled; the reboot cleared the alarm
        Prefs prefs = Prefs.getInstance(app);
        // Both flags are set so the boot receiver sees reminders as on and already scheduled.
        // After the boot broadcast, exactly one alarm exists and no notification has been posted
        // yet.
        prefs.putBoolean(AppConfig.notification, true);
        prefs.putBoolean(AppConfig.notificationScheduled, true);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(0, shadowOf(notifications).size());

        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The alarm is cancelled and reminders are turned off while the scheduled flag stays true.
        // No alarm may follow, so the receiver has to honour the notification preference.
        alarmManager.cancel(alarms.getNextScheduledAlarm().operation);
        prefs.putBoolean(AppConfig.notification, false);
        // QUICKBOOT_POWERON goes through the same receiver as BOOT_COMPLETED, so both boot actions
        // are covered.
        app.sendBroadcast(new Intent("android.intent.action.QUICKBOOT_POWERON").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void aPushMessageOpensItsWazifa() {
        // A real service instance is fed a RemoteMessage built from a Bundle. The gcm.n.title and
        // gcm.n.body keys are the ones RemoteMessage reads as the notification title and body, and
        // the wazifa id travels as a data string.
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        Bundle message = new Bundle();
        message.putString(AppConfig.selbefenIdToShow, "2");
        message.putString("gcm.n.title", "Laylat al-Qadr");
        message.putString("gcm.n.body", "Tonight's wazifa");
        service.onMessageReceived(new RemoteMessage(message));

        // The push notification uses id 959 on the events channel. Its tap opens MainActivity with
        // InternetSelbefenDetailsFragment to load, and the id is passed on unchanged as the string
        // "2".
        Notification posted = shadowOf(notifications).getNotification(959);
        assertEquals("Laylat al-Qadr", shadowOf(posted).getContentTitle().toString());
        assertEquals("Tasbeeh Counter Islamic events reminder", notifications.getNotificationChannel(posted.getChannelId()).getName().toString());
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(InternetSelbefenDetailsFragment.class.getName(), open.getStringExtra(AppConfig.fragmentToLoad));
        assertEquals("2", open.getStringExtra(AppConfig.positionExtraKey));

        // Tapped: the main screen opens the details of wazifa 2
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        // Launching MainActivity with that same intent checks the whole path: the string extra "2"
        // must end up as the int argument 2 of the details fragment in the container.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof InternetSelbefenDetailsFragment);
        assertEquals(2, shown.requireArguments().getInt(AppConfig.positionArgKey));
    }

    @Test
    public void theSettingsSwitchTakesTheEventsTopicOffAndOn() {
        // Topics are cleared and the events topic is subscribed first, so the switch starts
        // checked and each toggle's effect on the topic set can be seen.
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        messaging.subscribedTopics.clear();
        messaging.subscribeToTopic(AppConfig.fcmTopicEvents);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottomNavigation.setSelectedItemId(R.id.settings);
        shadowOf(Looper.getMainLooper()).idle();
        SwitchCompat events = main.findViewById(R.id.swch_events_notification);
        assertTrue(events.isChecked());

        // Unchecking must both unsubscribe the topic and store false for eventNotifications. The
        // default of true in getBoolean makes a missing key fail this check.
        events.setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(messaging.subscribedTopics.contains(AppConfig.fcmTopicEvents));
        assertFalse(Prefs.getInstance(app).getBoolean(AppConfig.eventNotifications, true));

        events.setChecked(true);
        // Checking the switch again must subscribe the topic anew.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(messaging.subscribedTopics.contains(AppConfig.fcmTopicEvents));
    }

    @Test
    public void aNewTokenSubscribesTheEventsTopicAgainWhileEventsAreOn() {
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        messaging.subscribedTopics.clear();
        // A new token resubscribes the events topic while eventNotifications is not false. After
        // it is set to false, the same call leaves the topic set empty.
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        service.onNewToken("token-1");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(messaging.subscribedTopics.contains(AppConfig.fcmTopicEvents));

        messaging.subscribedTopics.clear();
        Prefs.getInstance(app).putBoolean(AppConfig.eventNotifications, false);
        service.onNewToken("token-2");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(messaging.subscribedTopics.contains(AppConfig.fcmTopicEvents));
    }
}
