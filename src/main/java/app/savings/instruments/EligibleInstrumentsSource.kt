/*
 * Fetches eligible savings instruments as an invalidatable cache and keeps the latest successful
 * list in memory. Each fetch passes through EligibleInstrumentsConsumer, which refreshes the list.
 * findInstrument then matches it against the user's deposit or withdrawal ARI.
 */
package app.savings.instruments

import app.lazy.InvalidatableCache
import app.lazy.ProductArea
import app.lazy.ViewBinder
import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.api.network.gateway.SavingsGateway
import com.eldarix.savings.api.network.models.EligibleInstrumentsResponse
import com.eldarix.savings.api.network.models.SavingsInstrument
import datetime.minutesToMillis
import app.featureflags2.ExperimentRegistry
import dagger.internal.Provider
import io.reactivex.rxjava3.core.Observable
import app.network.result.ApiResult
import okhttp3.Cache
import app.user2.User2

class EligibleInstrumentsSource(
    cache: Provider<Cache>,
    private val savingsGateway: SavingsGateway,
    private val user: User2,
    cacheInvalidatorRegistry: ViewBinder,
    experimentation: ExperimentRegistry,
) : InvalidatableCache<ApiResult<EligibleInstrumentsResponse, ErrorResponse>, Void>(
    cache,
    cacheInvalidatorRegistry,
    ProductArea.Instruments,
    "eligible_instruments",
    experimentation,
) {

    /**
     * The list stays empty until the first successful fetch and becomes empty again after
     * invalidate.
     */
    var instruments = emptyList<SavingsInstrument>()

    /**
     * Returns null for an empty ARI. Otherwise it returns the first instrument whose ari matches,
     * or null when none does, including before any fetch.
     */
    fun findInstrument(transferDirection: TransferDirection): SavingsInstrument? {
        val ari = when (transferDirection) {
            TransferDirection.SAVINGS_DEPOSIT -> user.savingsDepositInstrumentAri()
            TransferDirection.SAVINGS_WITHDRAWAL -> user.savingsWithdrawalInstrumentAri()
        }

        if (ari == "") {
            return null
        }
        return instruments.firstOrNull { it.ari == ari }
    }

    override fun getSource(forceRefresh: Boolean, arg: Void?): Observable<ApiResult<EligibleInstrumentsResponse, ErrorResponse>> {
        // A forced refresh passes 0. Otherwise it passes 60000, one minute in milliseconds.
        return savingsGateway.getEligibleInstruments(if (forceRefresh) 0 else minutesToMillis(1).toInt())
            .doOnSuccess(EligibleInstrumentsConsumer(this))
            .toObservable()
    }

    /**
     * The in-memory list is cleared along with the base cache, so findInstrument returns null
     * until a new successful fetch.
     */
    override fun invalidate() {
        super.invalidate()
        instruments = emptyList()
    }

    enum class TransferDirection {
        SAVINGS_DEPOSIT,
        SAVINGS_WITHDRAWAL,
    }
}
