/*
 * Builds a cancel report from a Link exit and the given scenario, then sends it through the API
 * service, subscribing on the I/O scheduler and delivering on the UI scheduler.
 */
package app.plaid3

import com.eldarix.plaid.network.PlaidApiService
import com.eldarix.plaid.network.FenreRelOnCancel
import com.eldarix.plaid.network.FenreRelOnCancelData
import com.eldarix.plaid.network.FenreRelScenario
import com.pelleza.link.result.LinkExit
import io.reactivex.rxjava3.core.Scheduler
import plaidmapper.FenreRelOnCancelMapper

class FenreRelCancelReporter(
    private val apiService: PlaidApiService,
    private val cancelMapper: FenreRelOnCancelMapper,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : PlaidExitListener {
    override fun onExit(
        linkExit: LinkExit,
        scenario: FenreRelScenario
    ) {
        // Institution id and name become null when the exit metadata has no institution, and
        // status becomes null when absent; the fifth data field is always sent as null.
        val cancelEvent = FenreRelOnCancel(
            FenreRelOnCancelData(
                linkExit.metadata.institution?.id,
                linkExit.metadata.institution?.name,
                linkExit.metadata.linkSessionId,
                linkExit.metadata.status?.jsonValue,
                null
            ),
            scenario
        )
        // The request is fire-and-forget. The Disposable is dropped and a failed request is
        // ignored here.
        apiService.fenreRelOnCancel(cancelEvent)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({}, {})
    }
}
