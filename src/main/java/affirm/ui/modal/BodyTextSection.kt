/*
 * Renders a body-text card under an optional heading. Text that contains newlines is split, and
 * each piece is shown as its own line followed by a small spacer. Single-line text is shown as one
 * item, and affirmMarkText is preferred when present.
 */
package affirm.ui.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2
import ui.copy.AffirmCopyText
import designsystem.R
import theme.LocalColors as LocalAffirmColors
import affirm.theme.LocalCustomDimensions
import theme.TextStyleLocal

@Composable
fun BodyTextSection(
    data: MerchantDataV2.BodyTextData,
    title: String?
) {
    val customDimensions = LocalCustomDimensions.current
    Column(
        Modifier
            .padding(bottom = customDimensions.paddingMedium)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only null skips the heading. An empty title string still renders a heading row with its
        // bottom padding.
        if (title != null) {
            AffirmCopyText(
                AffirmCopy.AffirmPlainText(title),
                style = TextStyleLocal.current.heading,
                modifier = Modifier.padding(bottom = customDimensions.paddingSmall)
            )
        }

        // Clip comes before background so the fill follows the rounded corners. Padding comes
        // last, so it sits inside the card and inside the clickable area.
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(customDimensions.cornerRadius))
                .background(LocalAffirmColors.current.cardBackground)
                .clickable(onClick = {})
                .padding(customDimensions.paddingMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // For example, "a\nb" splits into ["a", "b"]. A trailing newline, as in "a\n", gives
            // ["a", ""], which renders an empty line and an extra spacer.
            if (data.text.contains("\n")) {
                val splitText = data.text.split("\n")
                // Here affirmMarkText is only checked for presence. Each line is wrapped from the
                // raw split text, not from affirmMarkText's own content.
                val bulletPointText = splitText.map { splitText ->
                    if (data.affirmMarkText != null) {
                        AffirmCopy.AffirmMark(splitText)
                    } else {
                        AffirmCopy.AffirmPlainText(splitText)
                    }
                }
                for (text in bulletPointText) {
                    AffirmCopyText(
                        text,
                        modifier = Modifier,
                        style = TextStyleLocal.current.body
                    )
                    // A spacer follows every line, including the last one, so multi-line cards end
                    // with an extra gap above the bottom padding.
                    Spacer(
                        modifier = Modifier.height(
                            dimensionResource(R.dimen.screen_vertical_x_small_margin)
                        )
                    )
                }
            } else {
                // With no newline, a non-null affirmMarkText is rendered as is, and data.text is
                // used only as the fallback.
                AffirmCopyText(
                    data.affirmMarkText ?: AffirmCopy.AffirmPlainText(data.text),
                    modifier = Modifier,
                    style = TextStyleLocal.current.body
                )
            }
        }
    }
}
