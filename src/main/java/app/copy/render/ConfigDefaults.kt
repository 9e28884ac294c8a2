package app.copy.render

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.TextStyle
import app.core.startActivityIfResolvable

/** The copy config's parts for screens that have none of their own. */
object ConfigDefaults {
    /** Opens a tapped link in the app that handles its URL (the browser for web links). */
    enum class Loader : UrlOpener {
        Instance;

        override fun openUrl(context: Context, url: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivityIfResolvable(intent)
        }
    }

    /** Copy's default text style. */
    @JvmField
    val Defaults: TextStyle = TextStyle.Default
}
