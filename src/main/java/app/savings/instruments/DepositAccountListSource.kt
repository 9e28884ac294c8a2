/*
 * Supplies the deposit account list through InvalidatableCache, filed under the Savings product
 * area. Its pattern string, read as a regex, matches paths such as deposits_poc/v2/accounts or
 * deposits_poc/v1.5/accounts.
 */
package app.savings.instruments

import app.lazy.ProductArea2
import app.lazy.ViewBinder as CacheInvalidatorRegistry
import app.lazy.InvalidatableCache
import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.api.network.gateway.SavingsGateway
import com.eldarix.savings.api.network.models.ListSavingsAccountResponse
import datetime.minutesToMillis
import app.featureflags2.ExperimentRegistry
import dagger.internal.Provider
import io.reactivex.rxjava3.core.Observable
import app.network.result.ApiResult
import okhttp3.Cache

/**
 * Caches the deposit account list under CacheScope.Savings; invalidation evicts the cached
 * deposits_poc accounts responses.
 */
class DepositAccountListSource(
    cache: Provider<Cache>,
    private val savingsGateway: SavingsGateway,
    cacheInvalidatorRegistry: CacheInvalidatorRegistry,
    experimentation: ExperimentRegistry
) : InvalidatableCache<ApiResult<ListSavingsAccountResponse, ErrorResponse>, Void?>(
    cache,
    cacheInvalidatorRegistry,
    ProductArea2.Savings,
    "deposits_poc\\/v[0-9.]+\\/accounts",
    experimentation
) {
    /**
     * A forced refresh passes 0 to the gateway. Otherwise it passes one minute in milliseconds,
     * 60000, converted to Int.
     */
    override fun getSource(forceRefresh: Boolean, arg: Void?): Observable<ApiResult<ListSavingsAccountResponse, ErrorResponse>> =
        savingsGateway.getDepositAccountList(if (forceRefresh) 0 else minutesToMillis(1).toInt()).toObservable()
}
