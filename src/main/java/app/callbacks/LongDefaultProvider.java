package app.callbacks;

/**
 * Supplies the long default, 1, for longDefault.
 */
public final class LongDefaultProvider extends s9.e_2 implements r9.a_2 {
   public static final LongDefaultProvider instance = new LongDefaultProvider();

   @Override
   public Object a() {
      // Boxed Long, read back by getLongDefault.
      return 1L;
   }

   public LongDefaultProvider() {
      super(0);
   }
}
