package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Listens for touch outside of the dialog bounds.
 */
public class DialogTouchListener implements View.OnTouchListener {

  /** The dialog that we need to listen events for. */
  public final Dialog dialog;

  /** The latest left position coordinates for the wrapper view. */
  public final int left;

  /** The latest top position coordinates for the wrapper view. */
  public final int top;

  /** The default touch slop for the system. */
  public final int touchSlop;

  public DialogTouchListener(Dialog dialog, Rect window) {
    this.dialog = dialog;

    this.left = window.left;
    this.top = window.top;

    touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    View content = v.findViewById(android.R.id.content);

    // Content bounds shifted by the window origin, e.g. window left 100 and content left 20 give l
    // 120.
    int l = left + content.getLeft();
    int r = l + content.getWidth();
    int t = top + content.getTop();
    int b = t + content.getHeight();
    RectF displaySpace = new RectF(l, t, r, b);

    // Touches inside the content are not consumed, so the content handles them itself.
    if (displaySpace.contains(event.getX(), event.getY())) {
      return false;
    }

    // A copy is edited so the original event stays unchanged for the caller.
    MotionEvent eventLocal = MotionEvent.obtain(event);

    // A release outside the content is reported to the dialog as ACTION_OUTSIDE.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      eventLocal.setAction(MotionEvent.ACTION_OUTSIDE);
    }

    // Below API 28 the event is turned into a down event outside the touch slop.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      eventLocal.setAction(MotionEvent.ACTION_DOWN);
      // Minus slop minus one lies past the slop margin, e.g. slop 8 gives (-9, -9).
      eventLocal.setLocation(-1 * touchSlop - 1, -1 * touchSlop - 1);
    }

    // Reported as a click so accessibility services see the touch.
    v.performClick();

    return dialog.onTouchEvent(eventLocal);
  }
}
