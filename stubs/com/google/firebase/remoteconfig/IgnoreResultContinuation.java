// Part of the Firebase Remote Config stand-in (not served here): the step of
// FirebaseRemoteConfig.fetchAndActivate and of setDefaultsAsync that drops the container it gets
// (onSuccessTask(container -> Tasks.forResult(null))).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class IgnoreResultContinuation implements SuccessContinuation<ConfigContainer, Void> {
    public static final IgnoreResultContinuation INSTANCE = new IgnoreResultContinuation();

    private IgnoreResultContinuation() {
    }

    @Override
    public Task<Void> then(ConfigContainer container) {
        return Tasks.forResult(null);
    }
}
