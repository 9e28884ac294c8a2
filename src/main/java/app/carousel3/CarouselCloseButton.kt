/*
 * Provides the close icon button that both card layouts use, reporting taps through onClick. The
 * JvmName annotation sets the name of the Java class that holds this file's functions.
 */
@file:JvmName("CarouselCloseButton")

package app.carousel3

import theme.AppDimensions as AffirmDimensions
import affirm.theme.LocalCustomDimensions
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.resources8.DimenResIds

@Composable
fun CloseButton(
    onClick: () -> Unit, modifier: Modifier = Modifier
) {
    // The caller's modifier sets the position, for example aligned to the card's top end. The
    // image padding is uneven: it uses the screen margin on the top and end and only size2 on the
    // start and bottom, which insets the icon from the card's edges.
    IconButton(
        onClick = onClick,
        modifier = modifier,
        content = {
            val dimensions = LocalCustomDimensions.current as AffirmDimensions
            Image(
                painterResource(id = DrawableResources.icon_close),
                contentDescription = "close",
                modifier = Modifier.padding(
                    start = dimensionResource(id = DimenResIds.size2),
                    end = dimensions.screenHorizontalMargin,
                    top = dimensions.screenHorizontalMargin,
                    bottom = dimensionResource(id = DimenResIds.size2)
                )
            )
        }
    )
}
