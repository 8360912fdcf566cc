// Stand-in for Google Mobile Ads' internal client singleton (not served here) that holds the flag
// reader, whose get(flag) is the flag's value (here always its default).
package com.google.android.gms.ads.internal;

public class FlagClient {
    public static final FlagClient instance = new FlagClient();

    public final FlagReader flagReader = new FlagReader();

    private FlagClient() {
    }

    public static final class FlagReader {
        FlagReader() {
        }

        public <T> T get(Flag<T> flag) {
            return flag.defaultValue;
        }
    }
}
