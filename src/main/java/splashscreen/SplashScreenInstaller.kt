/*
 * Skips the base class's attribute reads: it applies the post-splash theme at once. It then
 * installs SplashChildListener on the decor view, so it can react when the SplashScreenView is
 * added.
 */
package splashscreen

import android.util.TypedValue
import android.view.ViewGroup
import app.root.RootActivityBase

class SplashScreenInstaller(activity: RootActivityBase): SplashScreenBase(activity) {
  val splashChildListener = SplashChildListener(this, activity)

  override fun applySplashTheme() {
    val currentTheme = activity.theme
    val typedValue = TypedValue()
    applyPostSplashTheme(currentTheme, typedValue)
    val baseView = activity.window.decorView as ViewGroup
    baseView.setOnHierarchyChangeListener(splashChildListener)
  }
}
