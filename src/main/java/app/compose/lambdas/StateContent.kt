/*
 * Chooses what the refund-match screen shows from its current page state: a loading flag for
 * LoadingBox, success content when loaded, an error toast for a plain error, and warning content
 * plus a failure event for a loaded error. The event handler is passed down so the success and
 * warning screens can send navigation events.
 */
@file:JvmName("StateContent")

package app.compose.lambdas

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import app.lazylist.LoadingBox
import events.UiEventHandler
import app.di.providers6.RefundMatchPresenter.RefundMatchEvent
import refund.RefundMatchPageState
import refund.RefundMatchState
import affirm.theme.localCustomDimensions
import app.network.core.ErrorToastHandler

@Composable
fun showState(
    uiState: RefundMatchState,
    uiEventHandler: UiEventHandler<RefundMatchEvent>,
    errorUtils: ErrorToastHandler
) {
    // True only for the RefundMatchLoading object; every other page state hands LoadingBox false.
    val loading = uiState.pageState == RefundMatchPageState.RefundMatchLoading
    LoadingBox(loading, modifier = Modifier.fillMaxSize()) {
        val customDimensions = localCustomDimensions.current
        Column(
            modifier = Modifier.fillMaxSize().padding(customDimensions.screenHorizontalMargin),
        ) {
            // The handleError and LoadedErrorShown calls run in effects keyed on the state, so they
            // run once each time that state becomes current.
            when (val state = uiState.pageState) {
                is RefundMatchPageState.RefundMatchLoaded -> {
                    showSuccess(state, uiEventHandler)
                }

                is RefundMatchPageState.RefundMatchError -> {
                    LaunchedEffect(state) {
                        errorUtils.handleError(state.error)
                    }
                }

                // Nothing is drawn here; the only loading signal is the flag given to LoadingBox
                // above.
                RefundMatchPageState.RefundMatchLoading -> {}
                is RefundMatchPageState.RefundMatchLoadedError -> {
                    // Report that the warning is being shown
                    LaunchedEffect(state) {
                        uiEventHandler.onEvent(RefundMatchEvent.RefundMatchFailed)
                    }
                    // Drawn on every recomposition, while the failure event above goes out only
                    // from the keyed effect.
                    showWarning(state, uiEventHandler)
                }
            }
        }


    }
}
