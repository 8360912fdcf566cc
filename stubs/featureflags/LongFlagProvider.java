// Stand-in for a play-services-measurement internal (not to be had): the provider of a long flag; get gives its current value.
package featureflags;

public final class LongFlagProvider {
    public static final LongFlagProvider INSTANCE = new LongFlagProvider();
    public Long value = 0L;

    public Long get() {
        return value;
    }
}
