// Stand-in for the desugar runtime's ThrowableExtension.AbstractDesugaringStrategy (D8's internal
// helper, not a library to be had): the base of the addSuppressed strategies.
package app.suppression;

public abstract class AbstractDesugaringStrategy {
    public abstract void addSuppressed(Throwable throwable, Throwable suppressed);
}
