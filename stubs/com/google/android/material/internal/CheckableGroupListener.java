// Stand-in for Material 1.7's CheckableGroup internal listener (absent in the served Material
// 1.4.0): a check change updates the group it reports to and notifies it.
package com.google.android.material.internal;

public final class CheckableGroupListener implements MaterialCheckable.OnCheckedChangeListener<Object> {
    public final CheckableGroup group;

    public CheckableGroupListener(CheckableGroup group) {
        this.group = group;
    }

    @Override
    public void onCheckedChanged(Object checkable, boolean isChecked) {
        if (isChecked ? group.checkInternal(checkable) : group.uncheckInternal(checkable, group.selectionRequired)) {
            group.onCheckedStateChanged();
        }
    }
}
