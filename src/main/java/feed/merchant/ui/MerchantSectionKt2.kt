/*
 * Shows one shop module as a titled merchant row, or as an empty row while loading. For a Loaded
 * state it stacks a section header above a MerchantList built from the module's merchants with
 * both item callbacks. The header is clickable for onBack when one is given, and its see-all
 * action is bound to onSeeAll. For Loading it draws a MerchantList with no items and no callbacks.
 * The modifier parameter is applied only in the Loading branch.
 */
package feed.merchant.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.feed.action.MerchantUi
import app.resources2.Strings
import theme.LocalDimensions
import app.shop.merchant.SectionHeader
import app.modifier.addIf
import merchant.browser.filter.MerchantsState
import merchant.browser.filter.ShopModuleState

@Composable
fun MerchantSection(
    state: ShopModuleState,
    onItemClick: ((Int, MerchantUi) -> Unit)?,
    onItemLongClick: ((Int, MerchantUi) -> Unit)?,
    onSeeAll: (() -> Unit)?,
    onBack: (() -> Unit)?,
    modifier: Modifier,
) {
    when (state) {
        is ShopModuleState.Loaded -> {
            Column(modifier = Modifier.padding(horizontal = LocalDimensions.current.horizontalPadding)) {
                val seeAllText = stringResource(Strings.see_all_text)
                SectionHeader(
                    modifier = Modifier
                        .addIf(onBack != null) { clickable { onBack?.invoke() } }
                        .padding(bottom = LocalDimensions.current.sectionSpacing),
                    title = state.title,
                    actionText = seeAllText,
                    onActionClick = onSeeAll,
                )
                // Wrapping the merchants in MerchantsState.Loaded is what makes MerchantList draw
                // them; this call leaves MerchantList on its default Modifier.
                MerchantList(
                    MerchantsState.Loaded(state.merchants),
                    onItemClick = onItemClick,
                    onItemLongClick = onItemLongClick,
                )
            }
        }
        ShopModuleState.Loading -> {
            // Passing null for both callbacks means no seen tracking is attached, and the
            // non-Loaded state emits no cards.
            MerchantList(
                MerchantsState.Loading(elementsCount = 0),
                modifier,
                null,
                null,
            )
        }
    }
}
