/*
 * Draws a loading placeholder for an offer: a grey rounded block at the offer image size, a small
 * vertical gap, then a full-width shimmer bar in place of the text. Sizes come from dimension
 * resources and theme dimensions, and the colour comes from the theme.
 */
package feed.merchant.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import app.resources2.Dimens
import app.resources4.Dimens as ScreenDimens
import app.shimmer.HorizontalDivider as showShimmer
import theme.LocalColors
import theme.LocalDimensions

@Composable
fun OfferImage() {
    // wrapContentHeight lets the column grow to fit the block, the gap and the bar.
    Column(modifier = Modifier
        .width(dimensionResource(Dimens.offer_image_width))
        .wrapContentHeight()) {
        // Clipping comes before the background so the grey fill stays inside the rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(Dimens.offer_image_height))
                .clip(RoundedCornerShape(LocalDimensions.current.cornerRadiusXSmall))
                .background(color = LocalColors.current.gray30),
        )
        Spacer(Modifier.height(dimensionResource(ScreenDimens.screen_vertical_x_small_margin)))
        // The shimmer is HorizontalDivider imported under an alias, sized to the theme's shimmer
        // placeholder height.
        showShimmer(
            Modifier.fillMaxWidth().height(LocalDimensions.current.shimmerPlaceholderHeight)
        )

    }
}
