/*
 * Draws a full-width, rounded notification banner whose text comes from the receiver AffirmCopy,
 * with an optional tinted leading icon and an optional close icon. All three sit in one Box, and
 * fixed paddings on the text keep it clear of the icon positions at either edge.
 */
package pelvofen.limits.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import ui.copy.AffirmCopyText
import superapp.modules.iconResourceFor as iconResId
import icons.iconPainter
import theme.LocalDimensions
import theme.LocalTypography
import designsystem.R as DesignR
import navigation.R as NavigationR

/**
 * The receiver copy is the message itself; color only tints the leading icon, while background
 * fills the whole banner behind the 16dp by 12dp inner padding.
 */
@Composable
@JvmName("InAppNotification")
fun AffirmCopy.InAppNotification(
    modifier: Modifier,
    showImage: Boolean,
    iconName: String?,
    color: Color,
    background: Color,
    onClick: (() -> Unit)?,
    hasCloseIcon: Boolean
) {
    val context = LocalContext.current

    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(4.dp))
            .background(background)
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
    ) {
        if (showImage) {
            // iconId stays null when iconName is null or when iconResId returns null, and in
            // either case the leading icon is quietly left out.
            val iconId = if (iconName != null) iconResId(iconName) else null
            if (iconId != null) {
                Image(
                    painter = iconPainter(iconId),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(top = 4.dp)
                        .size(16.dp),
                    colorFilter = ColorFilter.tint(color)
                )
            }
        }
        // The 28dp start inset is the 16dp icon plus a 12dp gap. It depends on showImage alone, so
        // the text stays indented even when no icon resolved. The 20dp end inset keeps the text
        // off the top-end close icon.
        AffirmCopyText(
            copy = this@InAppNotification,
            modifier = Modifier
                .padding(start = if (showImage) 28.dp else 0.dp, end = 20.dp),
            style = LocalTypography.current.subheadRegular
        )
        if (hasCloseIcon) {
            // Tapping calls onClick only when one was given. With a null onClick the icon still
            // takes taps but does nothing.
            Image(
                painter = painterResource(DesignR.drawable.icon_close),
                contentDescription = stringResource(NavigationR.string.accessibility_close_navigation_action),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(LocalDimensions.current.closeIconSize)
                    .clickable(onClick = { onClick?.invoke() })
            )
        }
    }
}
