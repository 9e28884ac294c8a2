/*
 * Top-level deals page entry that picks what to show from the shop-wide HomeState before the deals
 * state is considered: a skeleton while loading, a retry screen on error, and DealsMallSheet once
 * loaded. Only the loaded branch creates the bottom sheet state, so it is kept only while
 * HomeState stays Loaded. After leaving that branch and coming back, the sheet starts hidden
 * again.
 */
package app.ui.callbacks

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.feed.action.FeedAction
import app.feed.action.ShopAction
import app.shop.merchant.Section2
import app.shop.state.HomeState
import app.shop.state.ShopState
import datetime.Clock

/**
 * Entry point for rendering the Deals Mall page.
 *
 * A container which covers the content; includes the various loading and error states if there are any.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@JvmName("ShopPage")
internal fun ShopPage(
    dealsMallPageState: ShopState,
    listState: LazyListState,
    onAction: (ShopAction) -> Unit,
    onDealsMallAction: (FeedAction) -> Unit,
    onChatIconClick: () -> Unit,
    modifier: Modifier = Modifier,
    onSectionSeen: (Int, Section2) -> Unit,
    shopPageState: HomeState,
    clock: Clock,
    topPadding: Dp = 0.dp,
    showFooter: Boolean = false,
) {
    // HomeState is checked first, so a deals-level Loading or Error can show only after the shop
    // itself is Loaded.
    when (shopPageState) {
        is HomeState.Loading -> showSkeleton(modifier = modifier)
        is HomeState.Error -> {
            // Retries the whole shop with ShopAction.RefreshAction. A failure of only the deals state is
            // retried through FeedAction.RefreshPageAction inside DealsMallSheet.
            val refreshClick = { onAction(ShopAction.RefreshAction) }
            ShopLoadingError(
                onRefreshClick = refreshClick,
                modifier = modifier,
            )
        }

        is HomeState.Loaded -> {
            // With skipHalfExpanded the sheet moves only between Hidden and Expanded, never half
            // open.
            val sheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                skipHalfExpanded = true,
            )
            // Each lambda just forwards to the matching callback, so behavior is the same as
            // passing onAction, onDealsMallAction and onChatIconClick directly.
            DealsMallSheet(
                onShopAction = { onAction(it) },
                onDealsMallAction = { onDealsMallAction(it) },
                onChatIconClick = { onChatIconClick() },
                sheetState = sheetState,
                dealsMallPageState = dealsMallPageState,
                listState = listState,
                shopPageState = shopPageState,
                onSectionSeen = onSectionSeen,
                clock = clock,
                modifier = modifier,
                topPadding = topPadding,
                showFooter = showFooter,
            )
        }
    }
}
