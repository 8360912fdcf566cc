// Stand-in for g8.c_2, the release build's short name of the activate step of
// FirebaseRemoteConfig.fetchAndActivate (Firebase Remote Config, not served here): the fetched values
// become the activated ones; the task's result tells whether anything new was activated.
package g8;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class c_2 implements SuccessContinuation<Void, Boolean> {
    private final f_2 config;

    public c_2(f_2 config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        h8.f_2 fetched = config.g.e.current();
        h8.f_2 active = config.activated.current();
        if (fetched == null || (active != null && fetched.getFetchTime().equals(active.getFetchTime()))) {
            return Tasks.forResult(false);
        }
        config.activated.c(fetched);
        return Tasks.forResult(true);
    }
}
