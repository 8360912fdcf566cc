// Stand-in for g8.k_2, the release build's short name of com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
// (Firebase Remote Config, not served here), made from its Builder (g8.k_2.b_2) with the library's defaults.
package g8;

public final class k_2 {
    public final long a;
    public final long b;

    /** The second parameter is the library's synthetic constructor marker; it is unused. */
    public k_2(b_2 builder, Object unused) {
        this.a = builder.a;
        this.b = builder.b;
    }

    public static final class b_2 {
        /** fetchTimeoutInSeconds */
        public long a = 60L;
        /** minimumFetchIntervalInSeconds */
        public long b = com.google.firebase.remoteconfig.internal.a_2.i;
    }
}
