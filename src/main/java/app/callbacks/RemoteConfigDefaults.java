package app.callbacks;

/**
 * Holds lazily computed defaults; each provider's value is produced on first access, not at class
 * load.
 */
public final class RemoteConfigDefaults {
   public static final j9.d_2 intDefault = d5.x_2.i(IntDefaultProvider.instance);
   public static final j9.d_2 floatDefault = d5.x_2.i(FloatDefaultProvider.instance);
   public static final j9.d_2 longDefault = d5.x_2.i(LongDefaultProvider.instance);

   public static final long getLongDefault() {
      // Casts through Number so the boxed Long from the provider unboxes without a direct Long
      // cast.
      return ((Number) ((j9.g_2) longDefault).getValue()).longValue();
   }
}
