/*
 * Watches a view group's children for a SplashScreenView, which SplashScreenInstaller arranges by
 * registering it on the activity's decor view. When that child appears, it computes system window
 * insets from the splash view's root. Then it removes the decor view's hierarchy listener, which
 * is this listener when registered by the installer, so further additions are not reported to it.
 */
package splashscreen

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView
import app.root.RootActivityBase

class SplashChildListener(
  val splashHandler: SplashScreenInstaller,
  val activity: RootActivityBase
): ViewGroup.OnHierarchyChangeListener {

  override fun onChildViewAdded(parent: View?, child: View?) {
    if (child is SplashScreenView) {
      val emptyInsets = WindowInsets.Builder().build()
      // The rect spans the whole Int range and is handed to the inset computation along with empty
      // insets.
      val rect = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
      val result: WindowInsets? = child.rootView.computeSystemWindowInsets(emptyInsets, rect)

      // The outcome of this check is not used.
      if (emptyInsets === result && rect.isEmpty) {

      }

      (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
    }
  }

  /**
   * Removals need no handling; only the arrival of the splash view matters.
   */
  override fun onChildViewRemoved(parent: View?, child: View?) {

  }

}
