/*
 * Shows a real dialog, lays its content out at fixed bounds, and feeds DialogTouchListener
 * hand-made ACTION_UP events along with an inset Rect. The events check which touches are left to
 * the content and which close the dialog.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.dialog.DialogTouchListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Touches inside an inset dialog's content pass through; a release outside it closes the dialog. */
@RunWith(RobolectricTestRunner.class)
public class DialogTouchTest {

    /**
     * Down time and event time are the same, and the meta state is 0.
     */
    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void insideIsLeftToTheContentAndAReleaseOutsideClosesTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new FrameLayout(activity));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        View decor = dialog.getWindow().getDecorView();
        View content = decor.findViewById(android.R.id.content);
        // Content bounds in decor coordinates: x from 20 to 120, y from 30 to 130.
        content.layout(20, 30, 120, 130);
        // The inset starts at (100, 200); the touches below differ only in position relative to
        // it.
        DialogTouchListener listener = new DialogTouchListener(dialog, new Rect(100, 200, 400, 600));

        // (150, 250) counts as inside the content: the touch is not consumed and the dialog stays
        // open.
        assertFalse(listener.onTouch(decor, event(MotionEvent.ACTION_UP, 150, 250)));
        assertTrue(dialog.isShowing());

        MotionEvent outside = event(MotionEvent.ACTION_UP, 110, 210);
        // (110, 210) counts as outside the content: the touch is consumed and closes the dialog.
        assertTrue(listener.onTouch(decor, outside));
        // The event still has ACTION_UP after handling, so later handlers see it unchanged.
        assertEquals(MotionEvent.ACTION_UP, outside.getAction());
        assertFalse(dialog.isShowing());
    }
}
