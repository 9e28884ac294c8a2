/*
 * Fetches loan details by key for a cache layer that is set up with a Cache provider, an
 * invalidator registry, the Loans product area and a regex over loan paths.
 */
package app.loans.ui

import dagger.internal.Provider
import app.featureflags2.ExperimentRegistry
import app.lazy.ViewBinder
import app.lazy.InvalidatableCache
import app.lazy.ProductArea
import app.network.result.ApiResult
import com.eldarix.loans.network.purchaseManagement.LoanDetailsResponse
import com.eldarix.loans.network.purchaseManagement.PurchaseManagementApiService
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Observable
import okhttp3.Cache

public class LoanDetailsSource(
  cache: Provider<Cache>,
  private val purchaseManagementApiService: PurchaseManagementApiService,
  cacheInvalidatorRegistry: ViewBinder,
  experimentation: ExperimentRegistry
) : InvalidatableCache<ApiResult<LoanDetailsResponse, ErrorResponse>, String>(
  cache, cacheInvalidatorRegistry,
  resource = ProductArea.Loans,
  invalidateMatch = "api\\/purchase-management\\/loans\\/[\\w\\-]+",
  experimentation = experimentation) {

  override fun getSource(params: Boolean, key: String?):
    Observable<ApiResult<LoanDetailsResponse, ErrorResponse>> {

    // When params is true the endpoint gets 0, and otherwise it gets
    // LoanDetailDimens.defaultSpacing.
    val daysSinceLastPayment = if (params) 0 else LoanDetailDimens.defaultSpacing

    return purchaseManagementApiService.loanDetailsEndpoint(
      requireNotNull(key), daysSinceLastPayment
    ).toObservable()
  }
}
