package ui.chip;

import a6.i;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckListener(Chip chip) {
        this.chip = chip;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Runs the chip group's internal listener first, then the user-set listener, so group
        // state is updated before user code sees the change.
        i.a_2<Chip> listener = i.internalListener(this.chip);
        if (listener != null) {
            a6.a_2 internalListener = (a6.a_2) (Object) listener;
            if (isChecked) {
                a6.b_2 handler = internalListener.a;
                // Refreshes the group only when checking or unchecking actually changed its
                // selection.
                if (handler.a(this.chip)) {
                    internalListener.a.d();
                }
            } else {
                a6.b_2 handler = internalListener.a;
                if (handler.e(this.chip, handler.e)) {
                    internalListener.a.d();
                }
            }
        }
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = i.userListener(this.chip);
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
