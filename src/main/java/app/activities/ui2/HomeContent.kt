/*
 * Lays out the home screen body as a Box that stacks a scrolling column under a pull-to-refresh
 * indicator pinned to the top center. The column first picks closed-account content or regular
 * account content from the account status, then renders the caller's content below it. User
 * actions are turned into HomeEvent values and sent through onEvent. The nested-scroll
 * controller's panel state is read for the account section and animated back to Default before a
 * reload is sent. A back handler sends DismissSheet while the bottom sheet is visible.
 */
package app.activities.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp
import app.account.AccountState
import app.events.EventSink
import savings.home.HomeEvent
import app.checkout.ui.MoneyHeroNestedScrollConnection
import app.checkout.ui.PanelState
import app.navigation.App2Navigator
import theme.LocalColors
import theme.LocalDimensions
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomeUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Home screen body: a pull-to-refresh, nested-scrolling column holding the account
 * section and [content], with a back handler that is active while the sheet is visible.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeContent(
    toggleState: ModalBottomSheetState,
    onEvent: EventSink<HomeEvent>,
    pullRefreshState: PullRefreshState,
    controller: MoneyHeroNestedScrollConnection,
    scrollState: ScrollState,
    topPadding: Dp,
    homeUiState: SavingsHomeUiState,
    navigator: App2Navigator,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    scope: CoroutineScope,
    content: @Composable ColumnScope.() -> Unit,
) {
    Box {
        // Modifier order matters here: pullRefresh and nestedScroll sit outside verticalScroll, so
        // they wrap the scrollable and receive its nested scroll deltas. The top padding comes
        // after verticalScroll, so it belongs to the scrolled content and moves with it instead of
        // staying fixed.
        Column(
            modifier = Modifier
                .background(LocalColors.current.page.background)
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
                .nestedScroll(controller)
                .verticalScroll(scrollState)
                .padding(top = topPadding),
        ) {
            // A null accountState gives a null status, which matches the else branch. So only an
            // explicit Closed status shows ClosedAccountContent, and AccountContent can still
            // receive a null account state.
            when (homeUiState.accountState?.status) {
                AccountState.Status.Closed -> ClosedAccountContent(
                    homeUiState.accountState,
                    navigator,
                    onEvent,
                    onBack,
                    { onEvent.send(HomeEvent.ClosedAccountClicked) },
                )

                else -> AccountContent(
                    homeUiState.accountState,
                    controller.panel.currentValue,
                    { onEvent.send(HomeEvent.AccountClicked(homeUiState)) },
                    { title, url -> onEvent.send(HomeEvent.OpenLink(title, url)) },
                    { controller.collapse() },
                    onRetry,
                    {
                        // Reset the money hero panel, then reload the screen
                        scope.launch {
                            // animateTo suspends, which is why this runs in scope.launch. Reload
                            // is sent only after the panel call returns, so the reload starts from
                            // the Default panel position.
                            controller.panel.animateTo(PanelState.Default, false)
                            onEvent.send(HomeEvent.Reload)
                        }
                    },
                    homeUiState,
                    onBack,
                    onEvent,
                    navigator,
                )
            }

            // The caller's content sits inside the outer scrolled column, so it scrolls together
            // with the account section. Its children are spaced by the theme's itemSpacing.
            Column(
                verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.itemSpacing),
                modifier = Modifier
                    .background(LocalColors.current.page.background)
                    .fillMaxSize(),
            ) {
                content()
            }
        }

        // The indicator is declared after the Column inside the Box, so it draws on top of the
        // scrolled content. It follows homeUiState.isRefreshing rather than reading the pull
        // gesture alone.
        PullRefreshIndicator(
            homeUiState.isRefreshing,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter),
            backgroundColor = LocalColors.current.page.background,
            contentColor = LocalColors.current.page.indicator,
        )
    }

    // The handler is enabled only while the sheet is visible, so at other times back presses go to
    // other handlers. It sends DismissSheet instead of hiding the sheet directly, leaving the hide
    // to whatever handles the event.
    BackHandler(enabled = toggleState.isVisible) {
        onEvent.send(HomeEvent.DismissSheet)
    }
}
