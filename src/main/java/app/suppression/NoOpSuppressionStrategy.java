package app.suppression;

import android.support.v4.media.b_2;

/**
 * Drops every suppressed throwable; nothing is recorded anywhere.
 */
public final class NoOpSuppressionStrategy extends b_2 {
  @Override
  public final void n(Throwable throwable, Throwable suppressed) {}
}
