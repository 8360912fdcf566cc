/*
 * Suppression strategy that drops the suppressed throwable, recording nothing.
 */
package app.suppression;

public final class NoOpSuppressionStrategy extends AbstractDesugaringStrategy {
  @Override
  public final void addSuppressed(Throwable throwable, Throwable suppressed) {}
}
