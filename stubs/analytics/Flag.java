// Stand-in for a play-services-measurement internal (not to be had): a flag with its default value.
package analytics;

public class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
