/*
 * Shows a digits-only field value as a dollar amount grouped for the given locale, with the cursor
 * mapped to the end of both texts in each direction.
 */
package app.capture

import java.text.NumberFormat
import java.util.Locale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class NumericFormatter(private val locale: Locale) : VisualTransformation {

  override fun filter(text: AnnotatedString): TransformedText {
    // Text that does not parse as a Long, including empty text, shows as the dollar sign alone.
    return TransformedText(
        AnnotatedString("$".plus(text.text.toLongOrNull()?.let { NumberFormat.getNumberInstance(locale).format(it) }.orEmpty())),
        NumericSpanMetrics(text, this)
    )
  }

  class NumericSpanMetrics(private val text: AnnotatedString, private val formatter: NumericFormatter) : OffsetMapping {
    /**
     * For example, "1234" in US English becomes "$1,234", so original offsets map to 6 and
     * transformed offsets map to 4.
     */
    override fun transformedToOriginal(offset: Int): Int = text.text.length
    // One extra position for the leading $ sign
    override fun originalToTransformed(offset: Int): Int =
        text.text.toLongOrNull()?.let { NumberFormat.getNumberInstance(formatter.locale).format(it).length + 1 } ?: 1
  }
}
