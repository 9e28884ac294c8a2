/*
 * Draws one payment option as a rounded surface card. The card shows a plain-text header, then a
 * row with marked-up body text and an optional large icon, then optionally a divider followed by
 * secondary marked-up text. Whether the optional parts appear depends only on iconUrl being
 * non-empty and secondaryText being non-null. Sizes, colors and type styles come from
 * getDimensions, getColors and getTypography.
 */
package affirm.ui.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDataV2
import ui.copy.AffirmCopyText as CopyText
import app.capture.optimizedUrl
import theme.getColors
import theme.getDimensions
import affirm.theme.getTypography

@Composable
fun showPaymentOption(data: MerchantDataV2.PaymentOptionsData) {
    // clip comes before background so the surface color is cut to the rounded corners. padding
    // comes last so it insets the content rather than the card.
    Column(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .clip(RoundedCornerShape(getDimensions().cornerRadiusMedium))
            .background(getColors().backgroundColors.colorBgSurfacePrimary, RectangleShape)
            .padding(getDimensions().screenHorizontalMargin),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CopyText(
            copy = AffirmCopy.AffirmPlainText(data.header),
            modifier = Modifier.padding(bottom = getDimensions().headerBottomPadding),
            style = getTypography().bodyLargeHighImp,
        )
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) lets the text take the row width left after the icon, and textEndPadding
            // keeps the text off the icon.
            CopyText(
                copy = AffirmCopy.AffirmMark(data.text),
                modifier = Modifier.weight(1f).padding(end = getDimensions().textEndPadding),
                style = getTypography().bodyRegular,
            )

            // Show icon if available
            val iconUrl = data.iconUrl.takeIf { it?.isNotEmpty() ?: false }
            // Both a null and an empty iconUrl skip the image, which leaves the text the whole row
            // width.
            if (iconUrl != null) {
                // With contentDescription set to null, accessibility services treat the icon as
                // decorative.
                AsyncImage(
                    modifier = Modifier
                        .size(
                            width = getDimensions().iconLarge,
                            height = getDimensions().iconLarge
                        ),
                    model = ImageRequest.Builder(LocalContext.current).apply {
                        // optimizedUrl receives the raw iconUrl property, which is already known
                        // to be non-empty at this point.
                        optimizedUrl(data.iconUrl)
                    }.build(),
                    contentDescription = null,
                )
            }
        }

        // Show divider and secondary text if available
        val secondaryText = data.secondaryText
        // Only null skips this part. An empty secondaryText still draws the divider and an empty
        // text line.
        if (secondaryText != null) {
            // The divider line is size1 thick, with dividerSpacing above and below it.
            Divider(
                modifier =
                Modifier
                    .padding(vertical = getDimensions().dividerSpacing)
                    .background(getColors().borderNeutralMuted, RectangleShape),
                thickness = getDimensions().size1,
            )
            CopyText(
                copy = AffirmCopy.AffirmMark(secondaryText),
                modifier = Modifier.padding(end = getDimensions().textEndPadding),
                style = getTypography().bodyRegular,
            )
        }
    }
}
