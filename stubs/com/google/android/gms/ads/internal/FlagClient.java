// Stand-in for Google Mobile Ads' internal client singleton (not served here): d = the instance,
// c = its flag reader, whose a(flag) is the flag's value (here always its default).
package com.google.android.gms.ads.internal;

public class FlagClient {
    public static final FlagClient d = new FlagClient();

    public final Flags c = new Flags();

    private FlagClient() {
    }

    public static final class Flags {
        Flags() {
        }

        public <T> T a(Flag<T> flag) {
            return flag.defaultValue;
        }
    }
}
