package app.search.canada

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.eldarix.shopping.network.api.ca.generated.Merchant

/**
 * A composable representing a [Merchant] in a [Row].
 */
@Composable
fun MerchantTitleRow(
    merchant: Merchant,
) {
    // Only the title is given and the other parameters keep their defaults, so the row does not
    // depend on its placement.
    Text(merchant.title)
}
