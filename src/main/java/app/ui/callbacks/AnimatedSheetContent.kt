/*
 * Builds the animated bottom-sheet body from a loaded shop state: a category list drawn on the
 * primary page background, a divider, then the quick filters. It is an extension on
 * AnimatedVisibilityScope, so it can only be invoked inside an animated visibility block. Both
 * lists are converted to immutable lists before being passed down, and all user actions go out
 * through onAction. The sheet state is handed only to the quick filters.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package app.ui.callbacks

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.LocalColors
import affirm.theme.localCustomDimensions
import app.feed.action.FeedAction
import app.shop.merchant.categoryList
import app.shop.state.ShopState
import androidx.compose.material.ModalBottomSheetState
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.ui.graphics.RectangleShape

/**
 * Animated sheet body: category list, divider and quick filters.
 */
class AnimatedSheetContent(
    val state: ShopState,
    val onAction: (FeedAction) -> Unit,
    val style: ModalBottomSheetState
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The cast throws ClassCastException unless state is ShopState.Loaded, so this content
        // must only be composed after loading has finished.
        val loaded = state as ShopState.Loaded
        val category = loaded.categories.toImmutableList()
        val backgroundColor = LocalColors.current.backgroundColors.colorBgPagePrimary
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            categoryList(
                modifier = Modifier.background(backgroundColor, RectangleShape),
                onAction = onAction,
                categories = category
            )
            // The bottom padding separates the divider from the quick filters below it.
            Divider(
                modifier = Modifier.padding(
                    bottom = localCustomDimensions.current.screenHorizontalSmallMargin
                )
            )
            val quickFilters = loaded.quickFilters.toImmutableList()
            // The new-items flag is derived from the same loaded state and passed to the quick
            // filters together with the sheet state.
            val hasNewItems = hasNewItems(loaded)
            showQuickFilters(quickFilters, style, onAction, hasNewItems)
        }
    }
}
