/*
 * Rebuilds the terms spannable text as an AnnotatedString, turning each URLSpan into a link in the
 * branding's accent color and copying the text between links unchanged. The result is shown as a
 * single Text. Clicks reach openUrl through OpenUrlLinkListener. The terms' FormFieldContent is
 * added below with errors hidden, but only when the terms are marked required.
 */
package app.dorveno.ui

import android.text.style.URLSpan
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import icons.BrandingHost
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

@Composable
fun renderTermsAndConditions(
    modifier: Modifier = Modifier,
    termsAndConditions: TermsAndConditions,
    checked: Boolean,
    enabled: Boolean,
    openUrl: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When spannableString is null, no text is rendered.
        termsAndConditions.spannableString?.let { spannableString ->
            val spannables = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
            val builder = AnnotatedString.Builder()

            // Marks where the last copied link ended. Spans must come in increasing start order
            // without overlap, because subSequence needs spanStartIndex to be at least this value.
            var previousEndIndex = 0
            spannables.forEach { spannable ->
                val spanStartIndex = spannableString.getSpanStart(spannable)
                // A start of -1 means the span is not attached to this text, so it is skipped.
                if (spanStartIndex != -1) {
                    // Copies the plain text before this link. For "Read the terms here" with a
                    // span over 9..14, this appends "Read the ".
                    val value = spannableString.subSequence(previousEndIndex, spanStartIndex)
                    // An AnnotatedString piece is appended as is to keep its styles, and any other
                    // CharSequence becomes a plain String.
                    if (value is AnnotatedString) {
                        builder.append(value)
                    } else {
                        builder.append(value.toString())
                    }

                    // The listener is remembered per openUrl, so a new one is made only when the
                    // callback changes.
                    val linkData = LinkAnnotation.Url(
                        spannable.url,
                        TextLinkStyles(style = SpanStyle(color = BrandingHost.getBranding().accent.primary)),
                        remember(openUrl) { OpenUrlLinkListener(openUrl) },
                    )
                    val popIndex = builder.pushLink(linkData)
                    try {
                        val linkValue = spannableString.subSequence(
                            spannableString.getSpanStart(spannable),
                            spannableString.getSpanEnd(spannable),
                        )
                        if (linkValue is AnnotatedString) {
                            builder.append(linkValue)
                        } else {
                            builder.append(linkValue.toString())
                        }
                    } finally {
                        // Pop runs in finally, so the link is closed even if appending throws.
                        builder.pop(popIndex)
                    }
                    // In the example this becomes 14, so " here" is appended as the tail.
                    previousEndIndex = spannableString.getSpanEnd(spannable)
                }
            }
            // Copy any plain text after the last link, or the whole text when there are no links.
            if (previousEndIndex < spannableString.length) {
                val tailValue = spannableString.subSequence(previousEndIndex, spannableString.length)
                if (tailValue is AnnotatedString) {
                    builder.append(tailValue)
                } else {
                    builder.append(tailValue.toString())
                }
            }
            val annotatedString = builder.toAnnotatedString()
            androidx.compose.material3.Text(
                annotatedString,
                style = TextStyle(
                    color = BrandingHost.getBranding().dorveNo.dorvenoText,
                ),
            )
        }

        // The flag is nullable, and null counts as not required.
        if (termsAndConditions.isTermsAndConditionsRequired == true) {
            termsAndConditions.FormFieldContent(enabled, checked, showError = false)
        }
    }
}
