/*
 * Draws a merchant cover in a box of the given size. The image is cropped to fill the box, clipped
 * to the theme's corner radius, and sits over a muted neutral background.
 */
package feed.merchant.ui

import androidx.annotation.DimenRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import theme.LocalColors
import theme.LocalDimensions

/**
 * A merchant card's cover: the image at imageWidth x imageHeight with rounded corners, and the
 * merchant's round logo of iconSize over its bottom start corner when the card shows credit
 * clarity.
 */
@Composable
fun MerchantImage(
    imageUrl: String?,
    logoUrl: String?,
    @DimenRes iconSize: Int,
    imageHeight: Dp,
    imageWidth: Dp,
    showLogo: Boolean,
) {
    // The rounded clip on the Box applies to everything inside it, including the logo when it sits
    // near the corner.
    Box(
        modifier = Modifier
            .size(imageWidth, imageHeight)
            .clip(RoundedCornerShape(LocalDimensions.current.cornerRadius))
            .background(LocalColors.current.backgroundNeutralMuted)
    ) {
        // Crop scaling fills the whole width and height, cutting off whatever part of the image
        // doesn't fit the box's shape.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.size(imageWidth, imageHeight),
            contentScale = ContentScale.Crop,
        )
        // The logo appears only when showLogo is true and logoUrl is non-null. A null URL hides it
        // even when showLogo is set.
        if (showLogo && logoUrl != null) {
            // Padding comes before size, so the logo sits size2 in from the bottom start corner.
            // The circle clip after size makes the round shape exactly iconSize across.
            AsyncImage(
                model = logoUrl,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(LocalDimensions.current.size2)
                    .size(dimensionResource(iconSize))
                    .clip(CircleShape),
            )
        }
    }
}
