// Stand-in for g8.o_2, the release build's short name of com.google.firebase.remoteconfig.RemoteConfigComponent
// (Firebase Remote Config, not served here): c() = getDefault, the default FirebaseRemoteConfig (g8.f_2).
package g8;

import android.content.Context;

public final class o_2 {
    private final Context context;
    private f_2 defaultInstance;

    public o_2(Context context) {
        this.context = context;
    }

    public synchronized f_2 c() {
        if (defaultInstance == null) {
            defaultInstance = new f_2(context);
        }
        return defaultInstance;
    }
}
