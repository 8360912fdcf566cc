// Stand-in for the desugar runtime's ThrowableExtension.AbstractDesugaringStrategy (D8's internal
// helper, not a library to be had): the base of the addSuppressed strategies.
package android.support.v4.media;

public abstract class b_2 {
    /** addSuppressed(throwable, suppressed). */
    public abstract void n(Throwable throwable, Throwable suppressed);
}
