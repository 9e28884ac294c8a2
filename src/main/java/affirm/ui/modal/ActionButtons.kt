/*
 * Draws a horizontal bar of one or two equal-width call-to-action buttons on the page background,
 * using the labels of the given ShopActionItem values and passing taps to the caller's lambdas.
 * The secondary button appears only when actionSecondary is non-null, and it always comes before
 * the primary one. The caller owns all click handling.
 */
package affirm.ui.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem
import com.eldarix.ui.components.button.ActionButton
import theme.LocalColors
import affirm.theme.localCustomDimensions

@Composable
fun showActionButtons(
    actionPrimary: ShopActionItem,
    actionSecondary: ShopActionItem?,
    onCtaClicked: () -> Unit,
    onCtaSecondaryClicked: () -> Unit,
) {
    // The gap between the buttons comes from screenHorizontalSmallMargin, while
    // screenHorizontalMargin pads the whole bar on every side.
    Row(
        modifier = Modifier
            .background(LocalColors.current.backgroundColors.colorBgPagePrimary, RectangleShape)
            .padding(localCustomDimensions.current.screenHorizontalMargin),
        horizontalArrangement = Arrangement.spacedBy(
            localCustomDimensions.current.screenHorizontalSmallMargin,
            Alignment.CenterHorizontally,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With both buttons present, each weight(1f) takes half of the free width. With only the
        // primary button, it fills the whole row.
        if (actionSecondary != null) {
            ActionButton(
                modifier = Modifier
                    .testTag("SecondaryButtonTag")
                    .weight(1f),
                text = actionSecondary.label,
                onClick = onCtaSecondaryClicked,
                contentPadding = ButtonSize.SMALL.paddingValues(),
                buttonEmphasis = ButtonEmphasis.SECONDARY,
                contentColor = LocalColors.current.componentColors.contentInteractiveDefault,
                shape = RoundedCornerShape(localCustomDimensions.current.cornerRadiusLarge),
            )
        }
        // No buttonEmphasis or contentColor is passed, so the primary button uses ActionButton's
        // defaults. The test tags let UI tests find each button.
        ActionButton(
            modifier = Modifier
                .testTag("PrimaryButtonTag")
                .weight(1f),
            text = actionPrimary.label,
            contentPadding = ButtonSize.SMALL.paddingValues(),
            shape = RoundedCornerShape(localCustomDimensions.current.cornerRadiusLarge),
            onClick = onCtaClicked)
    }
}
