package app.callbacks;

/**
 * Supplies the float default, 0.01, for floatDefault.
 */
public final class FloatDefaultProvider extends s9.e_2 implements r9.a_2 {
   public static final FloatDefaultProvider instance = new FloatDefaultProvider();

   @Override
   public Object a() {
      // Returned boxed as Float; callers must unbox through Number.
      return 0.01F;
   }

   public FloatDefaultProvider() {
      super(0);
   }
}
