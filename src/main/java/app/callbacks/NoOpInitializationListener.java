package app.callbacks;

/**
 * Empty initialization listener passed to the ads SDK.
 */
public final class NoOpInitializationListener implements n3.b_2 {
   public static final NoOpInitializationListener instance = new NoOpInitializationListener();

   // The initialization status is ignored.
   @Override
   public final void a(n3.a_2 status) {
   }
}
