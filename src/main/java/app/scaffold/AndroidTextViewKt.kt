/*
 * Wraps a platform TextView so Compose screens can show plain text with tappable web, email and
 * phone links. The view is created once per composition slot and handed to AndroidView, whose
 * update block reapplies colours, sizes, spacing and text on each recomposition that changes those
 * inputs.
 */
package app.scaffold

import android.text.util.Linkify
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView

@Composable
public fun TextView(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color,
    linkColor: Color = textColor,
    textStyle: TextStyle,
) {

    val context = LocalContext.current
    // Remembering the view keeps one TextView across recompositions; the factory only returns it,
    // so all styling must live in the update path.
    val textView = remember { TextView(context) }

    AndroidView(
        modifier = modifier,
        factory = { textView },
        update = { setTextViewFields(it, text, textColor, linkColor, textStyle) }
    )

}

private fun setTextViewFields(
    textView: TextView,
    text: String,
    textColor: Color,
    linkColor: Color,
    textStyle: TextStyle
) {

    // The mask must be set before the text below, because auto-linking runs when the text is
    // assigned.
    textView.autoLinkMask = Linkify.WEB_URLS or
            Linkify.EMAIL_ADDRESSES or
            Linkify.PHONE_NUMBERS

    textView.setTextIsSelectable(false)
    textView.linksClickable = true
    textView.setTextColor(textColor.toArgb())
    textView.setLinkTextColor(linkColor.toArgb())
    // fontSize.value is the raw number, which this setter reads as scaled pixels.
    textView.textSize = textStyle.fontSize.value

    textView.contentDescription = text

    textView.letterSpacing = textStyle.letterSpacing.value * 0.08f
    textView.setLineSpacing(textStyle.lineHeight.value, .78f)

    // Assigned last so the link mask, colours and spacing are already in place when the text is
    // linkified.
    textView.text = text

}
