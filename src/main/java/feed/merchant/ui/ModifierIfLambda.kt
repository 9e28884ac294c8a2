/*
 * Builds a Modifier extension that makes an element clickable and calls onClick with the captured
 * merchant.
 */
package feed.merchant.ui

import androidx.compose.ui.Modifier
import app.feed.action.MerchantUi
import androidx.compose.foundation.clickable

fun merchantClickModifier(
    onClick: (MerchantUi) -> Unit,
    merchant: MerchantUi
): Modifier.() -> Modifier = {
    clickable { onClick(merchant) }
}
