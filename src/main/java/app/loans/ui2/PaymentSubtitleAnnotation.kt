/*
 * Appends a payment's subtitle with its highlighted span and that span's color, then a space and
 * an inline content marker. The space keeps the subtitle text apart from whatever is placed inline
 * after it.
 */
package app.loans.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.eldarix.loans.network.Payment
import app.resources8.appendInlineContentId

@Composable
fun AnnotatedString.Builder.PaymentSubtitleAnnotation(module: Payment) {
    append(
        annotatedSubtitle(
            module.subtitle,
            subtitleSpan = module.subtitleSpan,
            subtitleSpanColor = module.subtitleSpanColor
        )
    )
    append(" ")
    appendInlineContentId()
}
