// Stand-in for Material 1.7's com.google.android.material.internal.MaterialCheckable (the served
// Material 1.4.0, pinned for aapt, has no such type). Material 1.7's Chip keeps the group's internal
// listener and the user's listener in two fields (A, z) that the 1.4.0 Chip lacks, so this stand-in
// keeps them for each chip instead.
package com.google.android.material.internal;

import android.view.View;
import android.widget.CompoundButton;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Declares none of Material's methods, such as setChecked or setInternalOnCheckedChangeListener;
 * only the listener type.
 */
public interface MaterialCheckable<T> {
    interface OnCheckedChangeListener<C> {
        void onCheckedChanged(C checkable, boolean isChecked);
    }

    Map<View, OnCheckedChangeListener<?>> INTERNAL = new WeakHashMap<>();
    Map<View, CompoundButton.OnCheckedChangeListener> USER = new WeakHashMap<>();

    /** The chip's internal (group) listener: Material 1.7's Chip.A. */
    @SuppressWarnings("unchecked")
    static <C> OnCheckedChangeListener<C> internalListener(View chip) {
        synchronized (INTERNAL) {
            return (OnCheckedChangeListener<C>) INTERNAL.get(chip);
        }
    }

    static void setInternalListener(View chip, OnCheckedChangeListener<?> listener) {
        synchronized (INTERNAL) {
            INTERNAL.put(chip, listener);
        }
    }

    /** The user's listener: Material 1.7's Chip.z. */
    static CompoundButton.OnCheckedChangeListener userListener(View chip) {
        synchronized (USER) {
            return USER.get(chip);
        }
    }

    static void setUserListener(View chip, CompoundButton.OnCheckedChangeListener listener) {
        synchronized (USER) {
            USER.put(chip, listener);
        }
    }
}
