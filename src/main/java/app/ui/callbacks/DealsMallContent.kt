/*
 * Shows the deals mall screen: a back header, a search row, a sheet tied to the list state, and
 * then either a paged two-column merchant grid or a sections list. The loaded shop state supplies
 * the search hint, refresh flag, tiles and next-page path. gridState is shared by the grid, the
 * sheet's visibility check and the sections list. All user intents leave through onAction or
 * onSearchChange.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package app.ui.callbacks

import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import datetime.Clock
import app.feed.action.FeedAction
import app.feed.action.ShopAction
import app.resources2.R
import app.compose.callbacks.ActionCard
import app.search3.SearchBar
import app.shop.merchant.Section2 as Section
import app.shop.state.HomeState
import app.shop.state.ShopState
import affirm.theme.LocalCustomDimensions
import theme.LocalColors as LocalThemeColors
import androidx.compose.material.ModalBottomSheetState
import feed.merchant.ui.MerchantList
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun DealsMallContent(
    topPadding: Dp,
    onBack: () -> Unit,
    gridState: LazyListState,
    state: ShopState,
    onAction: (FeedAction) -> Unit,
    placeholderState: HomeState.Loaded,
    onSearchChange: (ShopAction) -> Unit,
    onCategoryClick: (Int, Section) -> Unit,
    clock: Clock,
    showFooter: Boolean,
    sheetState: ModalBottomSheetState,
) {
    Column(
        modifier = Modifier
            .background(LocalThemeColors.current.backgroundPrimary)
            .padding(top = topPadding),
    ) {
        ActionCard(
            onChatIconClick = { onBack() },
            label = stringResource(R.string.deals_title),
        )

        // state must be ShopState.Loaded here, since any other subtype makes this cast throw; the
        // search hint and the whole grid branch read from this value.
        val loadedState = state as ShopState.Loaded
        Row(
            modifier = Modifier
                .padding(
                    horizontal = LocalCustomDimensions.current.screenHorizontalMargin,
                    vertical = LocalCustomDimensions.current.screenHorizontalMargin,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SearchBar(
                hint = loadedState.searchBarText,
                modifier = Modifier.weight(1f).testTag("searchBarOnDealsMallTestTag"),
                onClear = { onSearchChange(ShopAction.SearchBarClickAction) },
            )
            // The map search button sits beside the search bar only when showFooter is set.
            if (showFooter) {
                MapSearchButton(
                    onClick = { onSearchChange(ShopAction.MapClicked) },
                    onSeen = { onSearchChange(ShopAction.MapSeen) },
                )
            }
        }

        // Top-level overload rather than the ColumnScope one.
        androidx.compose.animation.AnimatedVisibility(
            visible = gridState.rememberCollectedState().value,
            exit = ExitTransition.None,
        ) {
            // The sheet, built from state, onAction and sheetState, shows only while the value
            // collected from gridState is true, and ExitTransition.None makes it vanish at once.
            with(AnimatedSheetContent(state, onAction, sheetState)) { invoke() }
        }

        if (hasNewItems(loadedState)) {
            // While a refresh runs, placeholders replace the grid even if older tiles are still
            // held.
            if (loadedState.isRefreshing) LoadingPlaceholders()
            else {
                val merchants = loadedState.merchantTiles
                if (merchants.isNotEmpty()) {
                    // Pairs tiles into two-wide rows, recomputed only when the merchant list
                    // changes; 5 tiles give rows of 2, 2 and 1.
                    val rows = remember(merchants) { merchants.chunked(2) }

                    LazyColumn(
                        state = gridState,
                    ) {
                        items(rows) { row ->
                            MerchantList(
                                merchants = row.toImmutableList(),
                                onAction = onAction,
                            )
                        }
                    }

                    val firstVisibleItemIndex = gridState.firstVisibleItemIndex
                    // Each row holds two tiles, so the row index is doubled to count tiles
                    // scrolled past; with 50 tiles and row 15 at the top, 50 - 30 leaves 20.
                    val remainingItemCount = merchants.size - (firstVisibleItemIndex * 2)

                    // At 20 or fewer remaining tiles, and only while a non-blank next-page path
                    // exists, another page is requested; the check runs in composition, so it is
                    // re-evaluated on each recomposition of this block.
                    if (remainingItemCount <= 20 && !loadedState.nextMerchantTilePath.isNullOrBlank()) {
                        onAction(FeedAction.FetchMoreMerchants)
                    }
                } else EmptyResults()
            }
        } else {
            val density = LocalDensity.current
            // Without new items, the sections list is drawn from placeholderState, sharing
            // gridState and reporting seen sections through onCategoryClick.
            SectionsList(
                placeholderState, gridState, 0, onSearchChange,
                onSectionSeen = onCategoryClick,
                modifier = Modifier.testTag("deals mall loaded").padding(top = 0.dp),
                clock = clock,
            )
        }
    }
}
