// Stand-in for androidx.annotation.RecentlyNonNull, a compile-time nullability annotation that only
// the Android SDK's android.jar carries (not in androidx.annotation nor in Robolectric's android-all).
package androidx.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface RecentlyNonNull {
}
