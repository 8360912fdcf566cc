// Stand-in for a play-services-measurement internal (not to be had): the flag table; longFlag is read only to set it up.
package analytics;

public final class Flags {
    public static final Flag<Long> longFlag = new Flag<>(0L);
}
