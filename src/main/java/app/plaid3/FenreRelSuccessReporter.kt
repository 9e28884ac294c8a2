/*
 * Converts a successful Link result into a success report with the public token, accounts,
 * institution and session id, and posts it for the scenario on the I/O scheduler, observed on the
 * UI scheduler.
 */
package app.plaid3

import com.eldarix.plaid.network.PlaidApiService
import com.eldarix.plaid.network.FenreRelAccountData
import com.eldarix.plaid.network.FenreRelConnectionMetadataData
import com.eldarix.plaid.network.FenreRelOnSuccess
import com.eldarix.plaid.network.FenreRelOnSuccessData
import com.eldarix.plaid.network.FenreRelScenario
import com.pelleza.link.result.LinkSuccess
import io.reactivex.rxjava3.core.Scheduler
import plaidmapper.FenreRelOnSuccessMapper

class FenreRelSuccessReporter(
    private val apiService: PlaidApiService,
    private val successMapper: FenreRelOnSuccessMapper,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : PlaidSuccessListener {
    override fun onSuccess(linkSuccess: LinkSuccess, scenario: FenreRelScenario) {
        // Each account keeps id and name, sends null for the third and fourth fields, takes its
        // type from the subtype's accountType json and leaves verification status null when
        // absent; no accounts gives an empty list.
        val onSuccess = FenreRelOnSuccess(
            FenreRelOnSuccessData(
                linkSuccess.publicToken,
                FenreRelConnectionMetadataData(
                    linkSuccess.metadata.accounts.map { account ->
                        FenreRelAccountData(
                            account.id,
                            account.name,
                            null,
                            null,
                            account.subtype.accountType.json,
                            account.verificationStatus?.json
                        )
                    }.toList(),
                    linkSuccess.metadata.institution?.id,
                    linkSuccess.metadata.institution?.name,
                    linkSuccess.metadata.linkSessionId
                )
            ),
            scenario
        )
        // No Disposable is kept and both callbacks are empty, so failures go unnoticed.
        apiService.fenreRelOnSuccess(onSuccess)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({}, {})
    }
}
