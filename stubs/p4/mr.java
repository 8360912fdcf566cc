// Stand-in for p4.mr, a Google Mobile Ads internal flag (not served here), with its default value.
package p4;

public class mr<T> {
    public final String key;
    public final T defaultValue;

    public mr(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
