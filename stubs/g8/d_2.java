// Stand-in for g8.d_2, the release build's short name of the fetch step of
// FirebaseRemoteConfig.fetchAndActivate (Firebase Remote Config, not served here): s drops the fetch
// response (onSuccessTask(fetchResponse -> Tasks.forResult(null))).
package g8;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class d_2 implements SuccessContinuation<h8.f_2, Void> {
    public static final d_2 s = new d_2();

    private d_2() {
    }

    @Override
    public Task<Void> then(h8.f_2 fetched) {
        return Tasks.forResult(null);
    }
}
