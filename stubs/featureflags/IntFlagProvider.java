// Stand-in for a play-services-measurement internal (not to be had): the provider of a numeric flag; get gives the flags, numericValue the value.
package featureflags;

public final class IntFlagProvider {
    public static final IntFlagProvider INSTANCE = new IntFlagProvider();
    public long value;

    public IntFlagProvider get() {
        return this;
    }

    public long numericValue() {
        return value;
    }
}
