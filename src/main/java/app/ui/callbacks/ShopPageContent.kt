/*
 * Builds the deals page body from the deals state: a skeleton while loading, a retry screen on
 * error, and, once loaded, a modal bottom sheet wrapped around the main deals content.
 * DealsMallSheet sends FeedAction callbacks to both the sheet content and the page content, while
 * ShopAction callbacks reach only the page content's search handling. The caller owns sheetState
 * and listState, so the sheet layout, the sheet content and the page content all receive the same
 * instances. LoadingPlaceholders and MapSearchButton stand alone, and hasNewItems reports whether
 * any quick filter or category is selected.
 */
package app.ui.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.capture.onSeen
import app.feed.action.FeedAction
import app.feed.action.ShopAction
import app.resources4.DrawableResources
import app.shimmer.HorizontalDivider
import app.shop.merchant.Section2
import app.shop.state.HomeState
import app.shop.state.ShopState
import affirm.theme.LocalCustomDimensions
import theme.LocalColors
import datetime.Clock

/**
 * Loading placeholder made of six full-width shimmer cards, each 125.dp tall.
 */
@Composable
internal fun LoadingPlaceholders() {
    Column {
        // The padding follows height(125.dp), so it eats into that height rather than adding to
        // it: each drawn area is 125.dp minus the vertical margin tall, inset by the large
        // horizontal margin on both sides.
        repeat(6) {
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(125.dp)
                    .padding(
                        start = LocalCustomDimensions.current.screenHorizontalLargeMargin,
                        top = LocalCustomDimensions.current.screenVerticalMargin,
                        end = LocalCustomDimensions.current.screenHorizontalLargeMargin,
                    )
            )
        }
    }
}

/**
 * Round map search button with a 1.dp outline; [onSeen] is reported once the button is seen.
 */
@Composable
internal fun MapSearchButton(onClick: () -> Unit, onSeen: () -> Unit) {
    // Modifier order draws the outline. The 48.dp disc is filled with borderDefault, inset by
    // 1.dp, then filled with backgroundPrimary, which leaves a 1.dp ring. The start padding comes
    // before size, so it adds to the 48.dp rather than shrinking it. clickable and onSeen come
    // after the 1.dp inset, so both cover only the inner 46.dp disc (48 − 2 × 1).
    Box(
        modifier = Modifier
            .padding(start = LocalCustomDimensions.current.screenHorizontalMargin)
            .size(48.dp)
            .background(LocalColors.current.borderDefault, CircleShape)
            .padding(1.dp)
            .background(LocalColors.current.backgroundPrimary, CircleShape)
            .clickable { onClick() }
            .onSeen(onSeen)
    ) {
        // Centered in the 46.dp inner disc at the theme's normal icon size; the fixed
        // contentDescription is what accessibility services announce.
        Icon(
            painter = painterResource(DrawableResources.icon_map),
            contentDescription = "Map search",
            modifier = Modifier
                .align(Alignment.Center)
                .size(LocalCustomDimensions.current.iconNormal),
            tint = LocalColors.current.icon.primary,
        )
    }
}

/**
 * sheetState and listState come from the caller rather than being created here. The
 * HomeState.Loaded snapshot is passed down as placeholderState, while dealsMallPageState alone
 * decides which branch renders.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@JvmName("DealsMallSheet")
internal fun DealsMallSheet(
    onShopAction: (ShopAction) -> Unit,
    onDealsMallAction: (FeedAction) -> Unit,
    onChatIconClick: () -> Unit,
    sheetState: ModalBottomSheetState,
    dealsMallPageState: ShopState,
    listState: LazyListState,
    shopPageState: HomeState.Loaded,
    onSectionSeen: (Int, Section2) -> Unit,
    clock: Clock,
    modifier: Modifier = Modifier,
    topPadding: Dp = 0.dp,
    showFooter: Boolean = false,
) {
    // The error branch retries the deals feed with FeedAction.RefreshPageAction through onDealsMallAction;
    // onShopAction is not called here.
    when (dealsMallPageState) {
        is ShopState.Loading -> showSkeleton()
        is ShopState.Error -> ShopLoadingError(
            onRefreshClick = { onDealsMallAction(FeedAction.RefreshPageAction) },
        )
        is ShopState.Loaded -> {
            // Only the loaded branch builds the sheet layout, so the sheet exists only while deals
            // data is loaded. sheetContent builds a ModalSheetContent from the loaded state, the
            // FeedAction callback and sheetState, then calls invoke on it. The top corners use the
            // theme's sheet radius, and the content behind is dimmed with the gray40 scrim.
            ModalBottomSheetLayout(
                sheetContent = {
                    with(ModalSheetContent(dealsMallPageState, onDealsMallAction, sheetState)) { invoke() }
                },
                modifier = modifier,
                sheetState = sheetState,
                sheetShape = RoundedCornerShape(
                    topStart = LocalCustomDimensions.current.bottomSheetCornerRadius,
                    topEnd = LocalCustomDimensions.current.bottomSheetCornerRadius,
                ),
                sheetBackgroundColor = LocalColors.current.sheetBackground,
                scrimColor = LocalColors.current.gray40,
            ) {
                // Parameter names shift here: onChatIconClick becomes onBack, listState becomes
                // gridState, onShopAction becomes onSearchChange and onSectionSeen becomes
                // onCategoryClick.
                DealsMallContent(
                    topPadding = topPadding,
                    onBack = onChatIconClick,
                    gridState = listState,
                    state = dealsMallPageState,
                    onAction = onDealsMallAction,
                    placeholderState = shopPageState,
                    onSearchChange = onShopAction,
                    onCategoryClick = onSectionSeen,
                    clock = clock,
                    showFooter = showFooter,
                    sheetState = sheetState,
                )
            }
        }
    }
}

internal fun hasNewItems(shopPageState: ShopState.Loaded): Boolean {
    // Returns true when at least one quick filter or category is selected; two empty lists give
    // false. any stops early, so categories are not checked once a selected quick filter is found.
    // Example: no quick filter selected and one of three categories selected gives true.
    return shopPageState.quickFilters.any { it.isSelected } ||
            shopPageState.categories.any { it.isSelected }
}
