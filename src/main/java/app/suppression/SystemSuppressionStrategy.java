/*
 * Suppression strategy that passes the suppressed throwable to Throwable.addSuppressed.
 */
package app.suppression;

public final class SystemSuppressionStrategy extends AbstractDesugaringStrategy {
  @Override
  public final void addSuppressed(Throwable throwable, Throwable suppressed) {
    throwable.addSuppressed(suppressed);
  }
}
