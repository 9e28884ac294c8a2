/*
 * Draws one deals mall merchant as a clickable column. The column holds a bordered, rounded-corner
 * box with a circular logo loaded through Coil, and the merchant title on one centered line below
 * it. The column is exactly as wide as the logo box, so longer titles are cut to that width. The
 * image request is configured with the icon size before it is built and handed to AsyncImage with
 * the app's own loader.
 */
package feed.merchant.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.capture.optimizedUrl
import app.image.rememberLoader
import app.resources2.Dimens
import app.theme.LocalCustomColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
fun MerchantTile(
    imageUrl: String?,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole column is the click target, showing a ripple in the theme's ripple color. Its
    // interaction source is remembered, so it persists across recompositions.
    Column(
        modifier
            .width(dimensionResource(Dimens.deals_mall_merchant_logo_size))
            .testTag("merchant grid item")
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = LocalCustomColors.current.rippleColor),
                onClick = onClick,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Padding comes after the border in the chain, so the border follows the box's outer edge
        // and the padding insets the icon inside it.
        Box(
            Modifier
                .size(dimensionResource(Dimens.deals_mall_merchant_logo_size))
                .border(
                    width = 1.dp,
                    color = LocalCustomColors.current.borderColor,
                    shape = RoundedCornerShape(dimensionResource(Dimens.deals_mall_merchant_logo_border_corner_size)),
                )
                .padding(dimensionResource(Dimens.deals_mall_merchant_logo_padding))
                .testTag("border_box"),
            contentAlignment = Alignment.Center,
        ) {
            val iconSize = dimensionResource(Dimens.deals_mall_merchant_icon_size)
            // A fresh builder is made from the current context on every recomposition and is
            // configured in place before build().
            val imageRequest = ImageRequest.Builder(LocalContext.current)
            // The possibly null imageUrl is set on the request together with the icon size as
            // maxWidth.
            imageRequest.optimizedUrl(imageUrl, maxWidth = iconSize)
            imageRequest.b()
            // With a null contentDescription, accessibility services skip the logo; the title text
            // below carries the merchant name.
            AsyncImage(
                imageRequest.build(),
                contentDescription = null,
                modifier = Modifier.clip(CircleShape).size(iconSize).testTag("circular image"),
                imageLoader = rememberLoader(),
            )
        }

        // fillMaxWidth inside the column limits the title to the logo width. With maxLines 1 and
        // Ellipsis, a name that does not fit ends in an ellipsis.
        Text(
            title,
            Modifier
                .fillMaxWidth()
                .padding(top = LocalCustomDimensions.current.screenVerticalXSmallMargin),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTypography.current.bodyMedium,
        )
    }
}
