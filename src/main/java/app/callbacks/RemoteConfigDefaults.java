/*
 * Holds three lazily created defaults, an int, a float and a long, each computed by its provider
 * on first access. getLongDefault unboxes the long, which gives 1.
 */
package app.callbacks;

public final class RemoteConfigDefaults {
   public static final kotlin.Lazy intDefault = kotlin.LazyKt.lazy(IntDefaultProvider.instance);
   public static final kotlin.Lazy floatDefault = kotlin.LazyKt.lazy(FloatDefaultProvider.instance);
   public static final kotlin.Lazy longDefault = kotlin.LazyKt.lazy(LongDefaultProvider.instance);

   public static final long getLongDefault() {
      return ((Number) longDefault.getValue()).longValue();
   }
}
