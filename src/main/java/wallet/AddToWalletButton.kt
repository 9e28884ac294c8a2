/*
 * Renders a full-width secondary button whose label depends on whether the card is already in the
 * wallet. The click is handed straight to the caller's callback.
 */
package wallet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.ui.button.ButtonEmphasis
import app.virtualcard.StringIds
import com.eldarix.ui.components.button.Button

/** The wallet button of a virtual card: adds the card to the wallet, or opens it once added. */
@Composable
fun AddToWalletButton(
    isAdded: Boolean,
    onClick: () -> Unit,
    height: Dp,
) {
    // The test tag lets UI tests find the button. Height comes from the caller, while the width
    // always fills the parent.
    Button(
        text = stringResource(
            if (isAdded) StringIds.view_card else StringIds.virtual_card_walmart_action_add_to_wallet_cta,
        ),
        onClick = onClick,
        modifier = Modifier
            .testTag("add_to_wallet_button")
            .fillMaxWidth()
            .height(height),
        emphasis = ButtonEmphasis.SECONDARY,
    )
}
