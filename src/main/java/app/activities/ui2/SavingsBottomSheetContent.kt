/*
 * Renders the body of the home modal bottom sheet from the current sheet info as a tooltip card, a
 * magic-moment sheet or a welcome splash, giving each a dismiss callback that posts to the event
 * sink.
 */
package app.activities.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import events.UiEventHandler
import app.magicmoment.MagicMomentSheet
import app.savings.welcome.WelcomeSplashContent
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomeUiState
import com.eldarix.savings.v2.implementation.home.ui.SavingsHomeUiState.SheetContent
import savings.home.SavingsHomePresenter.HomeEvent
import app.amount.events.AmountEventForwarder

/**
 * Content of the home modal bottom sheet, chosen by the current sheet content.
 */
@Composable
fun ColumnScope.SavingsBottomSheetContent(
    viewModel: SavingsHomeUiState,
    eventSink: UiEventHandler<HomeEvent>,
) {
    // Any other sheet info renders nothing. Each callback is remembered keyed on eventSink, so
    // recomposition reuses the same instance until the sink changes, which keeps the child's
    // parameters stable.
    when (val content = viewModel.sheetState.sheetInfo) {
        is SheetContent.TooltipSheetData ->
            infoCard(
                info = content.info,
                onDismiss = remember(eventSink) { AmountEventForwarder(eventSink, 1) },
            )
        is SheetContent.MagicMomentSheetData ->
            MagicMomentSheet.renderContent(
                content = content.info,
                onDismiss = remember(eventSink) { SavingsActionCallback(0, eventSink) },
            )
        is SheetContent.WelcomeToAffirmMoneySheetData ->
            WelcomeSplashContent(
                data = content.data,
                onAction = eventSink,
                showProgressIndicator = true,
                onDismiss =
                    remember(eventSink, content) {
                        // Keyed on content as well, so new welcome data yields a fresh callback
                        // that captures it instead of a stale one.
                        TrackerEventLambda(eventSink, content)
                    },
            )
        else -> {}
    }
}
