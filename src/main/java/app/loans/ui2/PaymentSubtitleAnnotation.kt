package app.loans.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.eldarix.loans.network.Payment
import richtext.appendInlineContentId

@Composable
fun AnnotatedString.Builder.PaymentSubtitleAnnotation(module: Payment) {
    append(
        module.subtitle.buildSubtitle(
            subtitleSpan = module.subtitleSpan,
            subtitleSpanColor = module.subtitleSpanColor
        )
    )
    // The space keeps the inline content appended next from touching the subtitle's last
    // character.
    append(" ")
    appendInlineContentId()
}
