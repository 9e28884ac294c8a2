/*
 * Draws the yellow logo centered inside a white circle with a thin circular border, sized by the
 * theme's iconLarge dimension.
 */
@file:JvmName("LogoScreen")

package app.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import affirm.theme.LocalCustomDimensions
import theme.LocalColors as LocalThemeColors
import app.virtualcard.DrawableIds

@Composable
fun Content() {
    // Modifier order matters: the border is drawn at the outer edge, size025 padding leaves room
    // for it, width and height then fix the inner box to iconLarge, the white circle fills that
    // box, and the last padding insets the logo by the small horizontal margin; without the first
    // padding the white fill would cover the border.
    Row(
        modifier = Modifier
            .border(
                width = LocalCustomDimensions.current.size025,
                color = LocalThemeColors.current.borderColors.colorBorderOnsurfacePrimary,
                shape = CircleShape
            )
            .padding(LocalCustomDimensions.current.size025)
            .width(LocalCustomDimensions.current.iconLarge)
            .height(LocalCustomDimensions.current.iconLarge)
            .background(LocalThemeColors.current.white, CircleShape)
            .padding(LocalCustomDimensions.current.screenHorizontalSmallMargin),
        horizontalArrangement = Arrangement.spacedBy(
            LocalCustomDimensions.current.itemSpacing,
            Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services treat the image as decorative.
        Image(
            painter = painterResource(DrawableIds.walmart_logo_yellow),
            contentDescription = null,
        )
    }
}
