/*
 * Renders one decorative rectangle at the theme's large-icon size. Its tint is read from the
 * active theme's color locals during composition, so it recolors with whichever theme provider
 * wraps it.
 */
package app.ui5

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import app.browser.ui.BrowserDrawableIds
import theme.LocalColors
import affirm.theme.localCustomDimensions

/**
 * Draws the rectangle drawable tinted with the inverse primary background color.
 */
@Composable
fun DrawSurface(modifier: Modifier) {
    val dimensions = localCustomDimensions.current

    // The caller's modifier comes first and the large-icon size is appended after it.
    Box(
        modifier = modifier.size(dimensions.iconLarge)
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(BrowserDrawableIds.rectangle),
            contentDescription = null,
            colorFilter = ColorFilter.tint(LocalColors.current.componentColors.backgroundPrimaryInverse)
        )
    }
}
