/*
 * Reports a Link error with its exit metadata as an exit report for the scenario: the metadata is
 * packed first, then wrapped with the error details and posted through the API service on the I/O
 * scheduler, observed on the UI scheduler.
 */
package app.plaid3

import com.eldarix.plaid.network.PlaidApiService
import com.eldarix.plaid.network.FenreRelExitMetadata
import com.eldarix.plaid.network.FenreRelOnExit
import com.eldarix.plaid.network.FenreRelOnExitData
import com.eldarix.plaid.network.FenreRelScenario
import com.pelleza.link.result.LinkError
import com.pelleza.link.result.LinkExitMetadata
import io.reactivex.rxjava3.core.Scheduler
import plaidmapper.FenreRelOnExitMapper

class FenreRelExitReporter(
    private val apiService: PlaidApiService,
    private val exitMapper: FenreRelOnExitMapper,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : PlaidErrorListener {
    override fun onError(
        linkExitError: LinkError,
        linkExitMetaData: LinkExitMetadata,
        scenario: FenreRelScenario
    ) {
        // Arguments are positional: institution name precedes id here, the reverse of the cancel
        // payload, and both are null when no institution is present.
        val event = FenreRelExitMetadata(
            linkExitMetaData.linkSessionId,
            linkExitMetaData.institution?.name,
            linkExitMetaData.institution?.id,
            linkExitMetaData.requestId,
            linkExitMetaData.status?.jsonValue
        )
        // The first data field is always null and the error code is sent in its json form.
        val exitEvent = FenreRelOnExit(
            FenreRelOnExitData(
                null,
                linkExitError.errorCode.json,
                linkExitError.errorMessage,
                linkExitError.displayMessage,
                event
            ),
            scenario
        )
        // The request is fire-and-forget. The Disposable is dropped and errors are ignored,
        // so failures are not reported back.
        apiService.fenreRelOnExit(exitEvent)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({}, {})
    }
}
