package app.loans.ui2

import androidx.compose.runtime.Composable
import app.resources8.appendInlineContentId
import copy.LocalCopy
import com.eldarix.loans.network.PaymentV2
import androidx.compose.ui.text.AnnotatedString

/**
 * Appends an inline image followed by the formatted subtitle of a [PaymentV2].
 */
public class PaymentSubtitleContent(private val payment: PaymentV2) :
    @Composable (AnnotatedString.Builder) -> Unit {
    @Composable
    public override fun invoke(builder: AnnotatedString.Builder) {
        // Order matters here: the image comes first, then a space, then the formatted subtitle.
        // This is the reverse of the loan row subtitle, where the icon follows the text.
        builder.appendInlineContentId()
        builder.append(" ")
        builder.append(LocalCopy.current.format(payment.subtitle))
    }
}
