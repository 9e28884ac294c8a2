/*
 * Reads splash-screen attributes from the activity's current theme and then switches the activity
 * to the theme named by postSplashScreenTheme. Every lookup in applySplashTheme writes into the
 * same TypedValue, so each resolve overwrites the previous result. Only the final post-splash step
 * changes the activity, and subclasses may override applySplashTheme while still reusing
 * applyPostSplashTheme.
 */
package splashscreen

import android.content.res.Resources
import android.util.TypedValue
import app.root.RootActivityBase

open class SplashScreenBase(
  val activity: RootActivityBase
) {

  open fun applySplashTheme() {
    val typedValue = TypedValue()
    val currentTheme = activity.theme
    currentTheme.resolveAttribute(
      R.attr.windowSplashScreenBackground,
      typedValue,
      true
    )
    // getDrawable runs only when the icon attribute resolves; otherwise the icon is null.
    val iconDrawable = if (currentTheme.resolveAttribute(
      R.attr.windowSplashScreenAnimatedIcon,
      typedValue,
      true
    )) {
       currentTheme.getDrawable(
        typedValue.resourceId
      )
    } else {
      null
    }
    currentTheme.resolveAttribute(
      R.attr.splashScreenIconSize,
      typedValue,
      true
    )

    applyPostSplashTheme(currentTheme, typedValue)
  }

  fun applyPostSplashTheme(currentTheme: Resources.Theme, typedValue: TypedValue) {
    if (currentTheme.resolveAttribute(
        R.attr.postSplashScreenTheme,
        typedValue,
        true
      )
    ) {
      val resId = typedValue.resourceId
      // An attribute that resolves to resource id 0 leaves the activity's theme unchanged.
      if (resId != 0) {
        activity.setTheme(resId)
      }
    }
  }
}
