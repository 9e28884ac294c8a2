/*
 * Draws one full-width bar with up to three children spread by SpaceBetween: an optional logo
 * image, an optional title text, and a trailing inner row of caller-supplied composables followed
 * by a chat icon button. Height, padding and icon sizes come from LocalCustomDimensions and the
 * background from ThemeColors, so the bar follows the theme values in scope when it composes. The
 * chat button's click goes straight to onChatIconClick.
 */
package app.compose.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import designsystem.R
import androidx.compose.ui.res.painterResource
import affirm.theme.LocalCustomDimensions
import affirm.theme.TextStyleDefaults
import theme.ThemeColors

/**
 * Every optional slot defaults to off, so a call with only onChatIconClick shows at most the chat
 * button.
 */
@Composable
fun ActionCard(
    onChatIconClick: () -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = false,
    label: String? = null,
    labelRowContent: (@Composable () -> Unit)? = null,
    iconRowContent: (@Composable () -> Unit)? = null
) {
    // The caller's modifier comes first; background is applied before padding so the colour fills
    // the whole fixed-height bar, while the padding only shrinks the space the children get, with
    // a smaller end margin than start margin.
    Row(
        modifier = modifier
            .background(
                color = ThemeColors.LocalColors.current.backgroundColors.colorBgPagePrimary,
                shape = RectangleShape
            )
            .height(LocalCustomDimensions.current.topBarHeight)
            .fillMaxWidth(1.0f)
            .padding(
                start = LocalCustomDimensions.current.screenHorizontalMargin,
                top = LocalCustomDimensions.current.screenVerticalXXSmallMargin,
                end = LocalCustomDimensions.current.screenHorizontalXSmallMargin,
                bottom = LocalCustomDimensions.current.screenVerticalXXSmallMargin
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // isEnabled only controls whether the logo is shown
        if (isEnabled) {
            Image(
                painter = painterResource(id = R.drawable.affirm_circle_logo),
                contentDescription = null,
                modifier = Modifier.size(LocalCustomDimensions.current.iconXLarge)
            )
        }

        // SpaceBetween places the children by how many are present: with logo, label and inner
        // row, the label sits centred; with no logo, the label goes to the left edge and the inner
        // row to the right.
        if (label != null) {
            Text(
                text = label,
                style = TextStyleDefaults.textStyleLocal.current.title
            )
        }

        // Custom Composable content and the chat button in a Row
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Slot content is drawn left to right in this order, and the chat button comes after
            // both.
            labelRowContent?.invoke()
            iconRowContent?.invoke()

            // Chat button only where chat is available
            if (LocalChatAvailability.current.isAvailable()) {
                // Sized iconLarge like the buttons in HomeItems, so slot buttons and the chat
                // button line up at one size.
                IconButton(
                    onClick = onChatIconClick,
                    modifier = Modifier.size(LocalCustomDimensions.current.iconLarge),
                    content = HomeItems.ChatAgentIconContent
                )
            }
        }
    }
}
