/*
 * Shows a tappable disclosure icon that calls the view-all callback, or composes nothing when no
 * callback is given.
 */
package app.shop.merchant

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import icons.R as IconsR
import app.lazylist.ImageLogo
import strings.R as StringsR
import theme.LocalColors
import affirm.theme.LocalCustomDimensions

/** "View all" icon of a section header; shown only when [onViewAll] is set. */
@Composable
fun SectionHeaderContent(
    onViewAll: (() -> Unit)?
) {
    // With a null callback nothing is emitted, so the header takes no space for the icon.
    if (onViewAll != null) {
        val customDimensions = LocalCustomDimensions.current
        val colors = LocalColors.current
        // remember keeps one interaction source across recompositions, so the pressed state and
        // ripple are not reset.
        val interactionSource = remember { MutableInteractionSource() }

        // The box is sized to the normal icon size and is the click target; its test tag lets UI
        // tests find the icon.
        Box(
            modifier = Modifier
                .size(customDimensions.iconNormal)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(color = colors.backgroundNeutralPressed),
                    onClick = { onViewAll() }
                )
                .testTag("section header view all"),
            contentAlignment = Alignment.TopCenter
        ) {
            // The content description gives screen readers the view-all label, since the icon
            // alone carries no text.
            ImageLogo(
                icon = IconsR.attr.icon_disclosure_right,
                tint = IconsR.attr.icon_content_neutral_theme,
                contentDescription = stringResource(StringsR.string.view_all)
            )
        }
    }
}
