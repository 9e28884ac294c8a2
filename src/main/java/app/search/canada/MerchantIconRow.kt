/*
 * Draws a merchant's icon as a small merchant-style BorderBox with no label and a click handler
 * that does nothing.
 */
package app.search.canada

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.norrafen.BorderBox
import app.norrafen.ItemSize
import com.eldarix.shopping.network.api.ca.generated.Merchant

/**
 * Merchant icon item inside a row.
 */
@Composable
fun MerchantIconRow(
    merchant: Merchant,
) {
    val iconUrl = merchant.iconUrl
    val itemSize = ItemSize.SMALL
    @Suppress("UNCHECKED_CAST")
    val onClick = remember { NoOpUnitLambda.instance as () -> Unit }
    BorderBox(
        label = null,
        imageUrl = iconUrl,
        onClick = onClick,
        size = itemSize,
        isMerch = true,
    )
}
