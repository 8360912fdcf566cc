package app.suppression;

import android.support.v4.media.b_2;

public final class SystemSuppressionStrategy extends b_2 {
  @Override
  public final void n(Throwable throwable, Throwable suppressed) {
    // Records on the throwable itself through the platform addSuppressed method.
    throwable.addSuppressed(suppressed);
  }
}
