/*
 * Never consumes a touch: returning false lets the view handle it.
 */
package app.motion;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
  @Override public final boolean onTouch(View v, MotionEvent event) {
    return false;
  }
}
