package app.callbacks;

/**
 * Supplies the int default, 7860, for intDefault.
 */
public final class IntDefaultProvider extends s9.e_2 implements r9.a_2 {
   public static final IntDefaultProvider instance = new IntDefaultProvider();

   @Override
   public Object a() {
      // Boxed Integer; read it back through Number, not as Long.
      return 7860;
   }

   public IntDefaultProvider() {
      super(0);
   }
}
