/*
 * Reports a Link event to the backend: the LinkEvent's metadata is copied field by field into a
 * FenreRelEventMetadata, wrapped with the event name and the TANK_LAV scenario, and sent through
 * savingsGateway.fenreRelOnEvent. The request is subscribed on the presenter's io scheduler and
 * observed on its ui scheduler, and its Disposable is added to the presenter's disposables, so its
 * lifetime follows that composite. Errors are swallowed and no success handler is given, so the
 * result never reaches the UI.
 */
package app.savings

import com.eldarix.savings.api.network.models.FenreRelEventMetadata
import com.eldarix.savings.api.network.models.FenreRelOnEvent
import com.eldarix.savings.api.network.models.FenreRelOnEventData
import com.eldarix.savings.api.network.models.FenreRelScenario
import com.eldarix.savings.implementation.SavingsSelectInstrumentPresenter
import com.pelleza.link.event.LinkEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class FenreRelEventForwarder(
    val presenter: SavingsSelectInstrumentPresenter,
) : (LinkEvent) -> Unit {
    override fun invoke(linkEvent: LinkEvent) {
        // viewName is sent as its jsonValue, or null when the event carries none, and the event
        // name in its toString form; every other metadata field is passed unchanged.
        presenter.disposables +=
            presenter.savingsGateway
                .fenreRelOnEvent(
                    FenreRelOnEvent(
                        metadata = FenreRelOnEventData(
                            metadata = FenreRelEventMetadata(
                                institutionId = linkEvent.metadata.institutionId,
                                institutionName = linkEvent.metadata.institutionName,
                                institutionSearchQuery = linkEvent.metadata.institutionSearchQuery,
                                linkSessionId = linkEvent.metadata.linkSessionId,
                                mfaType = linkEvent.metadata.mfaType,
                                requestId = linkEvent.metadata.requestId,
                                timestamp = linkEvent.metadata.timestamp,
                                viewName = linkEvent.metadata.viewName?.jsonValue,
                                errorCode = linkEvent.metadata.errorCode,
                                errorMessage = linkEvent.metadata.errorMessage,
                                errorType = linkEvent.metadata.errorType,
                                exitStatus = linkEvent.metadata.exitStatus,
                            ),
                            eventName = linkEvent.eventName.toString(),
                        ),
                        scenario = FenreRelScenario.TANK_LAV,
                    ),
                ).subscribeOn(presenter.ioScheduler)
                .observeOn(presenter.uiScheduler)
                .subscribeBy(onError = {})
    }
}
