package app.capture

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.appcompat.app.AppCompatDelegate

/**
 * Sets the status bar content, icon, and battery/clock indicator color
 *
 * When [isDarkStyle] is true the light status bar flag is cleared, otherwise it is set.
 *
 * Unless [forceStyleChange] is true, the style is inverted while the app or the system is in night
 * mode.
 *
 * @param forceStyleChange if true, style will be applied even in dark mode
 */
fun applySystemBarsStyle(
  context: Context,
  isDarkStyle: Boolean,
  forceStyleChange: Boolean
) {
  if (forceStyleChange) {
    // setSystemUiVisibility replaces all UI flags with this one value, so 0 also clears any other
    // flags.
    ContextUtils.requireActivity(context).getWindow().getDecorView()
        .setSystemUiVisibility(
        if (isDarkStyle) {
          0
        } else {
          View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
      )
  } else {
    // Night mode counts when AppCompat forces MODE_NIGHT_YES, or when it does not force
    // MODE_NIGHT_NO and the configuration's night bits say yes.
    if ((AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) ||
      (AppCompatDelegate.getDefaultNightMode() !=
        AppCompatDelegate.MODE_NIGHT_NO &&
        ((context.getResources()
          .getConfiguration()
          .uiMode and
          Configuration.UI_MODE_NIGHT_MASK) ==
          Configuration.UI_MODE_NIGHT_YES))
    ) {
      ContextUtils.requireActivity(context).getWindow().getDecorView()
          .setSystemUiVisibility(
          if (!isDarkStyle) {
            0
          } else {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
          }
        )
    } else {
      ContextUtils.requireActivity(context).getWindow().getDecorView()
          .setSystemUiVisibility(if (isDarkStyle) {
            0
          } else {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
          })
    }
  }
}
