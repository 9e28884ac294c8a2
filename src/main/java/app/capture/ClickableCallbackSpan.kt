/*
 * Runs the callback on tap and colors its text from a theme attribute; because the base
 * updateDrawState is not called, the default link underline is not applied.
 */
package app.capture

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.AttrRes

class ClickableCallbackSpan(
        private val callback: () -> Unit,
        private val context: Context,
        @AttrRes private val color: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        callback.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color.getThemeColor(context)
    }

}
