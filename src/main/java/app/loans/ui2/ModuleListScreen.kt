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

@Composable
fun ModuleList(
    modules: ImmutableList<ActivityLaneModule>,
    viewStateCache: ManagePageViewStateCache,
    promotionalContent: ModuleVisibility<*>,
    onPaymentClick: (ActivityLaneModule, SaleabilityCTAModel) -> Unit,
    onPayButtonClick: (ActivityLaneModule, Payment) -> Unit,
    onLoanClick: (ActivityLaneModule?, String?) -> Unit,
    onImpression: (ActivityLaneModule?) -> Unit,
    onInteraction: (ActivityLaneModule) -> Unit,
    onPromotionalContentClick: (String?) -> Unit,
    onPromotionalContentImpress: (String?) -> Unit,
    onCtaClick: (ActivityLaneModule?, String?) -> Unit,
    onCtaCloseButtonClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
) {
    // With no remember key, the cached tab index is read only on first composition. Later cache
    // changes do not reset the selection.
    val selectedTab = remember {
        mutableStateOf(viewStateCache.selectedPaymentsTabbedSelectedTabIndex)
    }

    // Restores the scroll position saved by the dispose step below. The cached values are used
    // only when this state is first created.
    val listState = rememberLazyListState(
        viewStateCache.initialFirstVisibleItemIndex,
        viewStateCache.initialFirstVisibleItemScrollOffset,
    )

    // Store the scroll position in the cache when the list leaves the composition
    DisposableEffect(Unit) {
        // Keyed on Unit, so this runs once, when the list leaves composition. It copies the final
        // position back so the next ModuleList starts where this one stopped.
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
        ManagePageContent(
            modules = modules,
            selectedTab = selectedTab,
            viewStateCache = viewStateCache,
            onPaymentClick = onPaymentClick,
            onPayButtonClick = onPayButtonClick,
            selectedTabIndex = selectedTabIndex,
            onLoanClick = onLoanClick,
            onCtaClick = onCtaClick,
            onCtaCloseButtonClick = onCtaCloseButtonClick,
            onImpression = onImpression,
            promotionalContent = promotionalContent,
            onPromotionalContentClick = onPromotionalContentClick,
            onPromotionalContentImpress = onPromotionalContentImpress,
            onInteraction = onInteraction,
        )
    }
}
