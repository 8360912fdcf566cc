// Part of the Firebase Remote Config stand-in (not served here): the activate step of
// FirebaseRemoteConfig.fetchAndActivate. The fetched values become the activated ones; the task's
// result tells whether anything new was activated.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class ActivateContinuation implements SuccessContinuation<Void, Boolean> {
    private final FirebaseRemoteConfig config;

    public ActivateContinuation(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        ConfigContainer fetched = config.fetchHandler.fetchedConfigsCache.current();
        ConfigContainer active = config.activated.current();
        if (fetched == null || (active != null && fetched.getFetchTime().equals(active.getFetchTime()))) {
            return Tasks.forResult(false);
        }
        // Firebase's clears the fetched cache after this; here it stays.
        config.activated.put(fetched);
        return Tasks.forResult(true);
    }
}
