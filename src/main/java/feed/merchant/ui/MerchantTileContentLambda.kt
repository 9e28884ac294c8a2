/*
 * Builds a reusable composable item lambda that draws each merchant as a GridItem. It has the same
 * tap and seen-tracking wiring as MerchantItemList, but uses the second handler and modifier
 * classes.
 */
package feed.merchant.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feed.action.MerchantUi
import app.norrafen.GridItem
import app.modifier.addIf

/**
 * The returned lambda captures both callbacks, and each tile binds them to its own index and
 * merchant.
 */
fun merchantTileContent(
    onPrimaryClick: ((Int, MerchantUi) -> Unit)?,
    onSecondaryClick: (index: Int, item: MerchantUi) -> Unit
): @Composable (Int, MerchantUi) -> Unit = { index, merchant ->
    GridItem(
        contentDescription = merchant.title,
        photoUrl = merchant.iconUrl,
        onClick = MerchantTileClickHandler(onSecondaryClick, index, merchant),
        // Only apply the merchant tile tracking modifier if the onPrimaryClick lambda is not null
        modifier = Modifier.addIf(
            enabled = onPrimaryClick != null,
            ifTrue = MerchantItemAddIfSecondLambda(onPrimaryClick, index, merchant)
        )
    )
}
