/*
 * Bridges a Chip's check changes into the CheckableGroup it belongs to and then on to any listener
 * the user set on the chip.
 */
package ui.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.CheckableGroup;
import com.google.android.material.internal.CheckableGroupListener;
import com.google.android.material.internal.MaterialCheckable;

public class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckListener(Chip chip) {
        this.chip = chip;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Runs the chip group's internal listener first, then the user-set listener, so group
        // state is updated before user code sees the change.
        MaterialCheckable.OnCheckedChangeListener<Chip> listener = MaterialCheckable.internalListener(this.chip);
        if (listener != null) {
            // The internal listener is taken to be a CheckableGroupListener; any other
            // implementation throws ClassCastException here.
            CheckableGroupListener internalListener = (CheckableGroupListener) (Object) listener;
            if (isChecked) {
                CheckableGroup handler = internalListener.group;
                // onCheckedStateChanged runs only when checkInternal returns true, so repeat
                // checks of the same chip send no group notification.
                if (handler.checkInternal(this.chip)) {
                    internalListener.group.onCheckedStateChanged();
                }
            } else {
                CheckableGroup handler = internalListener.group;
                // selectionRequired is passed through so the group decides whether this uncheck is
                // allowed; a false result skips the notification.
                if (handler.uncheckInternal(this.chip, handler.selectionRequired)) {
                    internalListener.group.onCheckedStateChanged();
                }
            }
        }
        // The user listener gets every change, even one the group declined to record.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = MaterialCheckable.userListener(this.chip);
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
