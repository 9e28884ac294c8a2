/*
 * Shows the manage page modules in a full-size, horizontally centered lazy column whose scroll
 * position and payments tab selection start from values held in a shared view-state cache. The
 * scroll position is copied back into that cache when the list leaves composition, so a later
 * composition with the same cache opens at the same spot. Row content comes from
 * ManagePageContent, which receives every click, impression and promotional callback unchanged,
 * along with the cache and the tab state.
 */
package app.loans.ui2

import theme.AppDimensions as ThemeDimensions
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.loans.handlers.ManagePageViewStateCache
import app.lanes.ModuleVisibility
import kotlinx.collections.immutable.ImmutableList
import app.promotions.ui.ImpressionMetadata
import app.promotions.ui.InteractionMetadata
import com.eldarix.loans.network.ManagePageModule
import com.eldarix.loans.network.purchaseManagement.Action
import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.InteractionTrackerEvent

@Composable
fun ModuleList(
    modules: ImmutableList<ManagePageModule>,
    viewStateCache: ManagePageViewStateCache,
    promotionalContent: ModuleVisibility,
    onPaymentClick: (InteractionTrackerEvent?, Action?) -> Unit,
    onPayButtonClick: (InteractionTrackerEvent?, String) -> Unit,
    onLoanClick: (InteractionTrackerEvent?, Action?) -> Unit,
    onImpression: (ImpressionTrackerEvent) -> Unit,
    onInteraction: (InteractionTrackerEvent) -> Unit,
    onPromotionalContentClick: (InteractionMetadata) -> Unit,
    onPromotionalContentImpress: (ImpressionMetadata) -> Unit,
    onCtaClick: (InteractionTrackerEvent?, Action?) -> Unit,
    onCtaCloseButtonClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    iconId: Int,
) {
    // The tab index is read from the cache only on first composition. Later changes go through
    // this state, which is passed down, and nothing in this function writes it back to the cache.
    val selectedTab = remember {
        mutableStateOf(viewStateCache.selectedPaymentsTabbedSelectedTabIndex)
    }

    val listState = rememberLazyListState(
        viewStateCache.initialFirstVisibleItemIndex,
        viewStateCache.initialFirstVisibleItemScrollOffset,
    )

    // Store the scroll position in the cache when the list leaves the composition
    DisposableEffect(Unit) {
        // This runs once, when the composable is disposed. Keying on Unit keeps the effect from
        // restarting on recomposition, so the saved values reflect the final scroll position.
        onDispose {
            viewStateCache.initialFirstVisibleItemIndex = listState.firstVisibleItemIndex
            viewStateCache.initialFirstVisibleItemScrollOffset = listState.firstVisibleItemScrollOffset
        }
    }

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .testTag("module list"),
        state = listState,
        contentPadding = PaddingValues(vertical = ThemeDimensions.LocalDimensions.current.screenHorizontalMargin),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // ManagePageContent returns a function that is invoked at once with this list scope, so
        // the items it declares belong to this LazyColumn.
        ManagePageContent(
            modules = modules,
            selectedTab = selectedTab,
            viewStateCache = viewStateCache,
            onPaymentClick = onPaymentClick,
            onPayButtonClick = onPayButtonClick,
            iconId = iconId,
            onLoanClick = onLoanClick,
            onCtaClick = onCtaClick,
            onCtaCloseButtonClick = onCtaCloseButtonClick,
            onImpression = onImpression,
            promotionalContent = promotionalContent,
            onPromotionalContentClick = onPromotionalContentClick,
            onPromotionalContentImpress = onPromotionalContentImpress,
            onInteraction = onInteraction,
        )(this)
    }
}
