package display

import android.content.Context
import android.content.res.Configuration

/** Whether the app shows in the dark (night) theme. */
object DisplayModeHelper {
    fun isDarkMode(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}
