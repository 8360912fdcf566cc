/*
 * Supplies the integer 7860, boxed, as the value behind the lazy RemoteConfigDefaults.intDefault.
 */
package app.callbacks;

public final class IntDefaultProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final IntDefaultProvider instance = new IntDefaultProvider();

   @Override
   public Object invoke() {
      return 7860;
   }

   public IntDefaultProvider() {
      super(0);
   }
}
