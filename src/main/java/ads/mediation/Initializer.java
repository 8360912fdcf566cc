/*
 * Single-method contract that is handed a non-null Android Context to act on.
 */
package ads.mediation;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public interface Initializer {
    void initialize(@RecentlyNonNull Context context);
}
