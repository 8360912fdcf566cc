/*
 * Supplies the long value 1 lazily; RemoteConfigDefaults.getLongDefault unboxes it through
 * longDefault.
 */
package app.callbacks;

public final class LongDefaultProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final LongDefaultProvider instance = new LongDefaultProvider();

   @Override
   public Object invoke() {
      return 1L;
   }

   public LongDefaultProvider() {
      super(0);
   }
}
