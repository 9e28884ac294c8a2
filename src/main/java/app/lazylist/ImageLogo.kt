package app.lazylist

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.core.graphics.drawable.toBitmap
import affirm.theme.isPreview
import app.capture.ContextUtils
import app.resources4.DrawableResources
import app.resources4.ResourceIds

/**
 * Draws the themed drawable that [icon] (a theme attribute) resolves to, tinted by the [tint]
 * attribute. In preview the bundled logo is painted instead.
 */
@Composable
fun ImageLogo(
    modifier: Modifier = Modifier,
    icon: Int,
    tint: Int = ResourceIds.icon_content_neutral_theme,
    contentDescription: String?,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
) {
    if (isPreview()) {
        Image(
            painterResource(DrawableResources.affirm_logo),
            contentDescription,
            modifier,
            alignment,
            contentScale,
            alpha,
            colorFilter,
        )
    } else {
        // The themed drawable is rendered as a bitmap.
        val bitmap = ContextUtils.getThemeDrawableFromAttr(LocalContext.current, icon, tint).toBitmap()
        Image(
            bitmap.asImageBitmap(),
            contentDescription,
            modifier,
            alignment,
            contentScale,
            alpha,
            colorFilter,
        )
    }
}
