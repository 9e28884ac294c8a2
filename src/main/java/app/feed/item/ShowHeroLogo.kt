/*
 * Draws an item's hero image in a rounded box of the given size, with the merchant logo as a small
 * circle layered in its bottom start corner. Both images load asynchronously from nullable URLs
 * over the box's muted background.
 */
package app.feed.item

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import icons.R as IconsR
import theme.LocalColors
import theme.LocalDimensions

/**
 * An item's hero image, [width] wide and [imageHeight] high, with the merchant's round logo over
 * its bottom start corner (Java callers: HeroLogo.showHeroLogo).
 */
@Composable
@JvmName("showHeroLogo")
internal fun showHeroLogo(heroUrl: String?, logoUrl: String?, imageHeight: Dp, width: Dp) {
    // Clipping before the background and children cuts the fill and both images to the theme's
    // corner radius.
    Box(
        modifier = Modifier
            .size(width, imageHeight)
            .clip(RoundedCornerShape(LocalDimensions.current.cornerRadius))
            .background(LocalColors.current.backgroundNeutralMuted)
            .testTag("item hero and logo")
    ) {
        // Crop fills the whole box at any aspect ratio, cutting off overflow instead of leaving
        // bands.
        AsyncImage(model = heroUrl, contentDescription = null, modifier = Modifier.size(width, imageHeight), contentScale = ContentScale.Crop)
        // Drawn second, so it sits above the hero; padding before size and clip insets the circle
        // 8 dp from the corner.
        AsyncImage(
            model = logoUrl,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(8.dp)
                .size(dimensionResource(IconsR.dimen.icon_x_large_dimen))
                .clip(CircleShape),
        )
    }
}
