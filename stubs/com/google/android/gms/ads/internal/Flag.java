// Stand-in for a Google Mobile Ads internal flag (not served here), with its default value.
package com.google.android.gms.ads.internal;

public class Flag<T> {
    public final String key;
    public final T defaultValue;

    public Flag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
