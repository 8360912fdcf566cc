/*
 * Wraps a public, mutable int and returns it boxed from ValueProvider.get, so each call sees the
 * value as it is then.
 */
package ads.mediation;

import com.google.android.gms.ads.internal.ValueProvider;

public final class IntValueSupplier implements ValueProvider {
    public int value;

    @Override // ValueProvider
    public Object get() {
        return Integer.valueOf(this.value);
    }

    public IntValueSupplier(int value) {
        this.value = value;
    }
}
