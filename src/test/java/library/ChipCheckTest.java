/*
 * Puts a Chip into a CheckableGroup that requires a selection, registers a user listener through
 * MaterialCheckable, and sets ChipCheckListener as the chip's check listener. Each
 * "checked:inGroup" string the user listener records shows whether the group already held the
 * chip's id when the listener ran. Unchecking the only required selection is refused, yet the user
 * listener is still called.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.CheckableGroup;
import com.google.android.material.internal.MaterialCheckable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.chip.ChipCheckListener;

/** A chip's check change reaches its group before the user's listener; the group is told only of real changes. */
@RunWith(RobolectricTestRunner.class)
public class ChipCheckTest {

    @Test
    public void groupIsUpdatedFirstAndARequiredSelectionStays() {
        // A Chip needs a MaterialComponents theme on its context to inflate.
        Chip chip = new Chip(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
        // The group tracks chips by id, so 11 is the value looked up in checkedIds.
        chip.setId(11);
        chip.setCheckable(true);
        CheckableGroup group = new CheckableGroup();
        group.selectionRequired = true;
        group.addCheckable(chip);
        List<String> seen = new ArrayList<>();
        CompoundButton.OnCheckedChangeListener user =
                (button, checked) -> seen.add(checked + ":" + group.checkedIds.contains(11));
        MaterialCheckable.setUserListener(chip, user);
        chip.setOnCheckedChangeListener(new ChipCheckListener(chip));

        chip.setChecked(true);
        assertEquals(1, group.changes);
        assertEquals(Arrays.asList("true:true"), seen);

        chip.setChecked(false);
        // The required selection keeps the chip checked, and changes stays at 1 because the group
        // saw no real change; even so the user listener received false.
        assertTrue(chip.isChecked());
        assertEquals(1, group.changes);
        assertEquals(Arrays.asList("true:true", "false:true"), seen);
    }
}
