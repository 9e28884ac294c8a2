/*
 * Shows a full-size error state on the theme surface color. A header title is pinned to the
 * top-left corner, and a refresh icon, an error message and a retry button are centered below it.
 * The retry button calls the given callback. The whole card is pushed down by a top offset given
 * in pixels, which is converted to dp using the current density.
 */
package app.affirm.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import app.ui.button.ButtonEmphasis as ButtonType
import com.eldarix.ui.components.button.TextButton
import app.resources8.StringIds as CommonStrings
import app.resources4.FontResources as FontIds
import icons.iconPainter
import app.resources.savings.StringIds
import theme.AppTheme

/**
 * Holds no state of its own, so all retry handling belongs to the caller through onTryClicked.
 */
@Composable
fun showErrorCard(paddingTop: Int, onTryClicked: () -> Unit) {
    // paddingTop is given in pixels
    val topPadding = with(LocalDensity.current) { paddingTop.toDp() }
    // Padding is applied before the background, so the offset area stays uncolored and the surface
    // fills only the space below it.
    Box(
        modifier = Modifier
            .padding(top = topPadding)
            .background(AppTheme.colors.surface, RectangleShape)
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Aligned TopStart so it sits in the corner, while the Box's Center alignment still places
        // the Column in the middle. The line height reuses the icon size's number in sp, so an
        // icon size of 24 dp gives a 24 sp line height.
        Text(
            text = stringResource(id = StringIds.savings_v2_savings_affirm_money),
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(AppTheme.dimensions.labelPadding),
            style = TextStyle(
                color = AppTheme.colors.textColor,
                fontSize = AppTheme.typography.headline.fontSize,
                fontFamily = FontFamily(Font(FontIds.calibre_semibold)),
                lineHeight = AppTheme.dimensions.iconSize.value.sp,
            ),
        )

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The icon carries a content description for accessibility but has no click handler,
            // so only the button below triggers a retry.
            Image(
                painter = iconPainter(icons.R.drawable.icon_refresh),
                contentDescription = stringResource(id = StringIds.savings_v2_refresh),
                modifier = Modifier.size(AppTheme.dimensions.iconSize),
            )

            Text(
                text = stringResource(id = CommonStrings.ia_error_card_text),
                modifier = Modifier.padding(top = AppTheme.dimensions.itemSpacing),
                color = AppTheme.colors.textColor,
                style = AppTheme.typography.body,
            )

            // Tertiary emphasis; every tap calls onTryClicked directly.
            TextButton(
                text = stringResource(id = CommonStrings.tap_to_retry),
                onClick = onTryClicked,
                modifier = Modifier.padding(top = AppTheme.dimensions.itemSpacing),
                emphasis = ButtonType.TERTIARY,
            )
        }
    }
}
