// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging, not served
// here): topic subscriptions are kept on this device (no server is told); each call returns a
// completed play-services Task.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FirebaseMessaging {
    private static final Pattern TOPIC_NAME = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    private static final String TOPIC_PREFIX = "/topics/";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /** The topics this device is subscribed to, in the order of subscription. */
    public final List<String> subscribedTopics = new ArrayList<>();

    private FirebaseMessaging() {
    }

    /**
     * A fixed instance here; Firebase's comes from the default FirebaseApp.
     */
    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        String name = normalize(topic);
        synchronized (subscribedTopics) {
            if (!subscribedTopics.contains(name)) {
                subscribedTopics.add(name);
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        String name = normalize(topic);
        synchronized (subscribedTopics) {
            subscribedTopics.remove(name);
        }
        return Tasks.forResult(null);
    }

    /** Like the library: strips "/topics/" and rejects a name that is not a valid topic. */
    private static String normalize(String topic) {
        if (topic != null && topic.startsWith(TOPIC_PREFIX)) {
            topic = topic.substring(TOPIC_PREFIX.length());
        }
        if (topic == null || !TOPIC_NAME.matcher(topic).matches()) {
            throw new IllegalArgumentException("Invalid topic name: " + topic
                    + " does not match the allowed format [a-zA-Z0-9-_.~%]{1,900}.");
        }
        return topic;
    }
}
