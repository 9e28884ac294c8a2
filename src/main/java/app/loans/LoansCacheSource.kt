/*
 * Serves the current-loans list through InvalidatableCache, registered under the Loans product
 * area. Its path pattern matches api/v<digits>/loans requests that carry is_current=1. The network
 * source handed to the cache is one of two gateway calls, chosen by a feature flag. It also
 * implements Refreshable by exposing the cache's stream.
 */
package app.loans

import dagger.internal.Provider
import app.featureflags2.ExperimentRegistry
import app.featureflags2.isFeatureOn
import app.flags.cachedcollection.CachedCollectionReuseFlag
import app.lazy.InvalidatableCache
import app.lazy.ProductArea2
import app.lazy.ViewBinder
import app.loans.LoanListConstants.DEFAULT_LIMIT
import app.loans.repayment.Refreshable
import app.network.result.ApiResult
import com.eldarix.loans.implementation.network.LoansInternalGateway
import com.eldarix.loans.network.api.response.GetLoansResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Observable

class LoansCacheSource(
  cache: Provider<okhttp3.Cache>,
  private val loansGateway: LoansInternalGateway,
  cacheInvalidatorRegistry: ViewBinder,
  private val experimentation: ExperimentRegistry
): InvalidatableCache<ApiResult<GetLoansResponse, ErrorResponse>, Nothing?>(cache, cacheInvalidatorRegistry, ProductArea2.Loans, "api\\/v[0-9]*\\/loans.*is_current=1", experimentation), Refreshable {
  /**
   * Delegates to the base cache's getRx with false.
   */
  override fun observeChanges(): Observable<ApiResult<GetLoansResponse, ErrorResponse>> {
    return getRx(false)
  }

  /**
   * cacheKey is always null, because its type is Nothing?.
   */
  override fun getSource(replay: Boolean, cacheKey: Nothing?): Observable<ApiResult<GetLoansResponse, ErrorResponse>> {
    val reuseEnabled = experimentation.isFeatureOn(CachedCollectionReuseFlag.INSTANCE)
    // Replayed requests pass 0 as the last argument, others DEFAULT_LIMIT. The
    // reuse flag selects getAllLoans over getAllLoansFixed.
    return if (!reuseEnabled) loansGateway.getAllLoansFixed(true, true, if (replay) 0 else DEFAULT_LIMIT) else loansGateway.getAllLoans(true, true, if (replay) 0 else DEFAULT_LIMIT)
  }
}
