/*
 * When run, stamps each view with the current System.nanoTime under one tag key, then clears a
 * second tag key on each view. A key equal to -1 skips its step.
 */
package app.motion;

import android.view.View;

public final class TagTimestampRunnable implements Runnable {
  public final androidx.constraintlayout.motion.widget.c_2 view;

  public final View[] views;

  public TagTimestampRunnable(androidx.constraintlayout.motion.widget.c_2 view, View[] views) {
    this.view = view;
    this.views = views;
  }

  @Override
  public final void run() {
    if (view.p != -1) {
      for (View motVar : views) {
        motVar.setTag(view.p, System.nanoTime());
      }
    }
    if (view.q != -1) {
      for (View motVar : views) {
        motVar.setTag(view.q, null);
      }
    }
  }
}
