/*
 * Draws a merchant hero section from the shop module state. When loaded, it is a titled browse
 * list that shows the optional header content and then the optional body content, with back
 * navigation. The whole section is clickable only when onClose is given, and a tap calls it.
 */
package feed.merchant.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.clickable
import app.modifier.addIf
import app.shop.merchant.BrowseList
import merchant.browser.filter.MerchantsState
import merchant.browser.filter.ShopModuleState

@Suppress("LongMethod")
@Composable
public fun MerchantHero(
    state: ShopModuleState,
    headerContent: (@Composable () -> Unit)?,
    bodyContent: (@Composable () -> Unit)?,
    onBack: (() -> Unit)?,
    onClose: (() -> Unit)?,
    modifier: Modifier,
) {
    when (state) {
        is ShopModuleState.Loaded -> {
            BrowseList(
                title = state.title,
                modifier = modifier
                    .testTag("merchant logo hero section")
                    .addIf(onClose != null) { clickable { onClose?.invoke() } },
                onBack = onBack,
                content = {
                    headerContent?.invoke()
                    bodyContent?.invoke()
                })
        }
        ShopModuleState.Loading -> {
            // While loading, drawing goes to MerchantList with MerchantsState.Loading(0), the same
            // modifier and null for both trailing arguments.
            MerchantList(MerchantsState.Loading(0), modifier, null, null)
        }
    }
}
