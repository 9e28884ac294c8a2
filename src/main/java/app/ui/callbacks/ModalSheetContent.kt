/*
 * Fills the modal bottom sheet with the mega filter panel. The state must be ShopState.Loaded, or
 * the cast throws. Its mega filters are passed on as an immutable list together with the sheet
 * state and the action sink.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package app.ui.callbacks

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.feed.action.FeedAction
import app.shop.state.ShopState
import androidx.compose.material.ModalBottomSheetState
import kotlinx.collections.immutable.toImmutableList

/**
 * Modal bottom sheet content hosting the mega filter panel.
 */
class ModalSheetContent(
    val state: ShopState,
    val onAction: (FeedAction) -> Unit,
    val style: ModalBottomSheetState
) {
    @Composable
    operator fun ColumnScope.invoke() {
        val loaded = state as ShopState.Loaded
        val collections = loaded.megaFilters.toImmutableList()
        showMegaFilters(collections, style, onAction)
    }
}
