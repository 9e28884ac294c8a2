/*
 * Draws an error panel: a full-width rounded box tinted with the panel background, holding a row
 * with an info icon and the given copy text beside it. Every size, color and text style comes from
 * the theme locals, so the panel follows whichever theme is provided. The context is read once and
 * used only to resolve the icon resource.
 */
package app.amount.events

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.icons.resolveIconRes
import app.resources4.ResourceIds
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import ui.copy.AffirmCopyText as CopyText
import com.eldarix.copy.kotlin.network.response.AffirmCopy

@Composable
fun CopyErrorMessage(errorMessage: AffirmCopy) {
    val context = LocalContext.current
    // Padding is applied before background, so the top and bottom padding stays outside the
    // rounded panel as spacing rather than inside it.
    Box(
        modifier =
            Modifier.padding(
                top = LocalDimensions.current.panelTopPadding,
                bottom = LocalDimensions.current.panelBottomPadding,
            ).background(
                LocalColors.current.panelBackground,
                RoundedCornerShape(LocalDimensions.current.panelCornerRadius),
            ).fillMaxWidth()
    ) {
        // Top alignment keeps the icon beside the first line when the message wraps.
        Row(
            modifier = Modifier.padding(LocalDimensions.current.panelPadding),
            verticalAlignment = Alignment.Top
        ) {
            // A null content description marks the icon as decorative, so accessibility services
            // skip it.
            Icon(
                painter = painterResource(resolveIconRes(ResourceIds.icon_circle_info, context)),
                contentDescription = null,
                tint = LocalColors.current.iconTint,
            )
            CopyText(
                copy = errorMessage,
                modifier = Modifier.padding(start = LocalDimensions.current.itemSpacing),
                style = LocalTypography.current.bodyStyle,
                color = LocalColors.current.textColor,
            )
        }
    }
}
