package feed.merchant.ui

import androidx.compose.ui.Modifier
import app.feed.action.MerchantUi
import modifiers.tappable

/**
 * The merchant is captured when this is built, so each tap reports that same merchant.
 */
fun merchantClickModifier(
    onClick: (MerchantUi) -> Unit,
    merchant: MerchantUi
): Modifier.() -> Modifier = {
    tappable { onClick(merchant) }
}
