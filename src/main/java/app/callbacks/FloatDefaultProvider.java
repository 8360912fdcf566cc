/*
 * Supplies the float 0.01, boxed, as the lazily computed value behind
 * RemoteConfigDefaults.floatDefault.
 */
package app.callbacks;

public final class FloatDefaultProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final FloatDefaultProvider instance = new FloatDefaultProvider();

   @Override
   public Object invoke() {
      return 0.01F;
   }

   public FloatDefaultProvider() {
      super(0);
   }
}
