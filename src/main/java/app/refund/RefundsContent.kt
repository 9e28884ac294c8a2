/*
 * Renders the refunds screen from a RefundsState as a nav bar over a shimmer-wrapped area. The
 * back press in the nav bar sends BackButtonClicked. The area shows loaded copy and loan matches,
 * shows nothing while loading, or passes an error to ErrorToastHandler. Loaded content puts a
 * scrollable body above a bottom-aligned confirm button, and user actions leave only as
 * RefundsEvent values through the shared UiEventHandler.
 */
@file:JvmName("RefundsContent")

package app.refund

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.navbar.NavBarWithClick
import app.refund.RefundCopySection.RefundCopyContent
import kotlinx.collections.immutable.toImmutableList
import refund.RefundMatchItem
import com.eldarix.ui.components.button.TextButton
import app.network.core.ErrorToastHandler
import refund.RefundsPageState
import refund.RefundsState
import app.di.providers6.RefundsPresenter
import affirm.theme.LocalCustomDimensions
import theme.LocalColors
import events.UiEventHandler
import java.util.Locale

@Composable
public fun refundsScreen(
    uiState: RefundsState,
    uiEventHandler: UiEventHandler<RefundsPresenter.RefundsEvent>,
    errorUtils: ErrorToastHandler,
    locale: Locale,
    context: Context
) {
    Column {
        // Keyed on the handler so the same action survives recomposition; it sends BackButtonClicked.
        val onBackClick: () -> Unit = remember(uiEventHandler) {
            { uiEventHandler.handle(RefundsPresenter.RefundsEvent.BackButtonClicked) }
        }
        NavBarWithClick(onBackClick)
        // The shimmer overlay shows only while pageState is RefundsStateLoading, but the when
        // below still runs inside it. Loaded content is therefore composed beneath the overlay as
        // it fades.
        animatedShimmer(
            isLoading = uiState.pageState == RefundsPageState.RefundsStateLoading,
            modifier = Modifier.background(LocalColors.current.background, RectangleShape),
        ) {
            when(val state = uiState.pageState) {
                is RefundsPageState.RefundsLoaded -> renderLoadedContent(state, locale, context, uiEventHandler)
                is RefundsPageState.RefundsStateLoading -> {}
                is RefundsPageState.RefundsError -> {
                    // Keyed on the error state, so handleError runs once when that state enters
                    // composition or changes, not on every recomposition.
                    LaunchedEffect(state) {
                        errorUtils.handleError(state.error)
                    }
                }
            }
        }
    }
}

@Composable
public fun renderLoadedContent(
    state: RefundsPageState.RefundsLoaded,
    locale: Locale,
    context: Context,
    uiEventHandler: UiEventHandler<RefundsPresenter.RefundsEvent>
) {
    val copy = state.copy
    val refundLoanMatchInfo = state.refundLoanMatchInfo
    Box(modifier = Modifier.fillMaxSize()) {
        // The body takes 85% of the height and scrolls within it, which leaves the bottom strip
        // free for the CTA button so long content does not sit under it.
        Column(
            modifier = Modifier
                .fillMaxHeight(0.85F)
                .verticalScroll(rememberScrollState())
                .align(Alignment.TopStart)
        ) {
            if (copy != null) {
                RefundCopyContent(copy)
            }
            // Entries that are not RefundMatchItem are dropped, and a null list shows no matches
            // at all.
            refundLoanMatchInfo?.let {
                showRefundLoanMatches(
                    refundLoanMatch = it.filterIsInstance<RefundMatchItem>().toImmutableList(),
                    locale = locale,
                    context = context,
                    uiEventHandler = uiEventHandler
                )
            }
        }

        // The confirm button appears only when copy and its cta text are both non-null. The same
        // screenHorizontalMargin pads all four sides.
        copy?.cta?.let {
            val dimensions = LocalCustomDimensions.current
            Column(modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(
                    start = dimensions.screenHorizontalMargin,
                    top = dimensions.screenHorizontalMargin,
                    end = dimensions.screenHorizontalMargin,
                    bottom = dimensions.screenHorizontalMargin,
                )
                ) {
                TextButton(
                    text = it,
                    onClick = remember(uiEventHandler) {
                        { uiEventHandler.handle(RefundsPresenter.RefundsEvent.ConfirmRefunds) }
                    },
                    modifier = Modifier.fillMaxWidth(1.0f)
                )
            }}
    }
}
