package app.ui.compose

import com.eldarix.superapp.implementation.ui.mileza.MileZaEduPresenter
import com.eldarix.superapp.implementation.ui.mileza.MileZaEvent
import cydatro.MileZaEduCloseEvent
import cydatro.MileZaEduExitEvent
import io.reactivex.rxjava3.functions.Consumer
import app.ui.FlowHost.FlowHostUtil

/**
 * Handles UI events emitted by the purchasing power education page.
 *
 * Tracks the close or exit action, then dismisses the page.
 */
class MileZaEventHandler(
    val viewModel: MileZaEduPresenter
) : Consumer<MileZaEvent> {
    /**
     * Each branch tracks first and then dismisses, so the event is sent while the page is still
     * showing.
     */
    override fun accept(event: MileZaEvent) {
        when (event) {
            is MileZaEvent.ExitClickedEvent -> {
                // Exit and close differ only in the tracked event and its name; both dismiss the
                // page the same way.
                viewModel.trackingGateway.trackEvent(MileZaEduExitEvent)
                FlowHostUtil.dismiss(viewModel.page)
            }
            is MileZaEvent.CloseEvent -> {
                viewModel.trackingGateway.trackEvent(MileZaEduCloseEvent)
                FlowHostUtil.dismiss(viewModel.page)
            }
        }
    }
}
