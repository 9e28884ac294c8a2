/*
 * Renders the virtual-card payment button as a small primary text button with a credit-card icon
 * at its start, labeled with the merchant name and amount. The JvmName annotation fixes the
 * Java-visible class name that holds these top-level functions.
 */
@file:JvmName("PaymentButtonKt")

package app.dorlenex

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import com.eldarix.ui.components.button.IconPosition
import com.eldarix.ui.components.button.TextButton
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import androidx.compose.ui.res.painterResource

@Composable
fun PaymentButton(
    merchantName: String,
    amount: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // zIndex(2f) draws the button above lower-z siblings where they overlap; for example, merchant
    // "Cafe" and amount "12.50" give the label "Cafe: 12.50".
    TextButton(
        text = "$merchantName: $amount",
        onClick = onClick,
        modifier = modifier.zIndex(2f),
        size = ButtonSize.SMALL,
        emphasis = ButtonEmphasis.PRIMARY,
        content = IconPosition.StartIcon(painterResource(DrawableResources.icon_credit_card)),
    )
}
