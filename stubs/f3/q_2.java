// Stand-in for f3.q_2.v, the release build's short name of the last step of
// FirebaseRemoteConfig.setDefaultsAsync (Firebase Remote Config, not served here):
// onSuccessTask(container -> Tasks.forResult(null)).
package f3;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class q_2 implements SuccessContinuation<h8.f_2, Void> {
    public static final q_2 v = new q_2();

    private q_2() {
    }

    @Override
    public Task<Void> then(h8.f_2 container) {
        return Tasks.forResult(null);
    }
}
