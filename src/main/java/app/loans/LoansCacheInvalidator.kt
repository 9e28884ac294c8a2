/*
 * Gives the invalidatable-cache base the source of the loans list for the Loans product area. It
 * also passes a pattern that matches loans API paths carrying is_current=0. getSource chooses
 * between two gateway calls by experiment flag, and observeItems exposes the base class's stream
 * as an ObservableRefreshable.
 */
package app.loans

import app.featureflags2.ExperimentRegistry
import app.featureflags2.isFeatureOff
import app.flags.cachedcollection.CachedCollectionReuseFlag
import app.lazy.InvalidatableCache
import app.lazy.ProductArea
import app.lazy.ViewBinder
import app.loans.LoanListConstants.DEFAULT_LIMIT
import app.loans.repayment.ObservableRefreshable
import app.network.result.ApiResult
import com.eldarix.loans.network.api.response.GetLoansResponse
import com.eldarix.network.response.ErrorResponse
import com.eldarix.loans.implementation.network.LoansInternalGateway
import dagger.internal.Provider
import io.reactivex.rxjava3.core.Observable
import okhttp3.Cache

class LoansCacheInvalidator(
    cache: Provider<Cache>,
    private val loansGateway: LoansInternalGateway,
    cacheInvalidatorRegistry: ViewBinder,
    private val experimentation: ExperimentRegistry,
) : InvalidatableCache<ApiResult<GetLoansResponse, ErrorResponse>, Void?>(
    cache,
    cacheInvalidatorRegistry,
    ProductArea.Loans,
    "api\\/v[0-9]*\\/loans.*is_current=0",
    experimentation
), ObservableRefreshable {

    /**
     * Background requests pass a limit of 0, and foreground requests pass DEFAULT_LIMIT.
     * getAllLoansFixed is used unless the reuse flag is reported off.
     */
    override fun getSource(isBackground: Boolean, requestKey: Void?): Observable<ApiResult<GetLoansResponse, ErrorResponse>> =
        if (!experimentation.isFeatureOff(CachedCollectionReuseFlag.INSTANCE)) {
            loansGateway.getAllLoansFixed(
                false, false, if (isBackground) 0 else DEFAULT_LIMIT
            )
        } else {
            loansGateway.getAllLoans(false, false, if (isBackground) 0 else DEFAULT_LIMIT)
        }

    /**
     * Delegates to the base class's getRx with false.
     */
    override fun observeItems(): Observable<ApiResult<GetLoansResponse, ErrorResponse>> = getRx(false)
}
