// Stand-in for Material 1.7's com.google.android.material.internal.CheckableGroup (absent in the
// served Material 1.4.0): the checked ids of a group of chips; onCheckedStateChanged is counted in
// changes.
package com.google.android.material.internal;

import android.widget.CompoundButton;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Tracks checked chips by view id. In single selection, checking a chip first unchecks the one
 * already held. With selection required, unchecking the last checked chip checks it again and
 * returns false.
 */
public class CheckableGroup {
    public boolean selectionRequired;
    public boolean singleSelection;
    public int changes;
    public final Map<Integer, CompoundButton> checkables = new HashMap<>();
    public final Set<Integer> checkedIds = new LinkedHashSet<>();
    public final CheckableGroupListener listener = new CheckableGroupListener(this);

    /** Adds a chip to the group and gives it the group's internal listener. */
    public void addCheckable(CompoundButton child) {
        checkables.put(child.getId(), child);
        if (child.isChecked()) {
            checkInternal(child);
        }
        MaterialCheckable.setInternalListener(child, listener);
    }

    public boolean checkInternal(Object checkable) {
        CompoundButton button = (CompoundButton) checkable;
        int id = button.getId();
        if (checkedIds.contains(id)) {
            return false;
        }
        CompoundButton single = singleSelection && !checkedIds.isEmpty()
                ? checkables.get(checkedIds.iterator().next()) : null;
        if (single != null) {
            uncheckInternal(single, false);
        }
        boolean changed = checkedIds.add(id);
        if (!button.isChecked()) {
            button.setChecked(true);
        }
        return changed;
    }

    public boolean uncheckInternal(Object checkable, boolean selectionRequired) {
        CompoundButton button = (CompoundButton) checkable;
        int id = button.getId();
        if (!checkedIds.contains(id)) {
            return false;
        }
        if (selectionRequired && checkedIds.size() == 1) {
            button.setChecked(true);
            return false;
        }
        boolean changed = checkedIds.remove(id);
        if (button.isChecked()) {
            button.setChecked(false);
        }
        return changed;
    }

    public void onCheckedStateChanged() {
        changes++;
    }
}
