/*
 * Payment gateway that deletes a Futurepay item through the payment API service. It ties that
 * request to invalidating the Loans cache area.
 */
package app.payment

import app.lazy.ViewInitializer as CacheResourceInvalidator
import app.lazy.ProductArea
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import com.eldarix.payment.api.network.gateway.PaymentPublicGateway
import com.eldarix.payment.network.PaymentApiService
import io.reactivex.rxjava3.core.Single

internal class PaymentGatewayImpl(
  private val paymentApiService: PaymentApiService,
  private val cacheResourceInvalidator: CacheResourceInvalidator
) : PaymentPublicGateway {

  override fun deleteFuturepay(id: String): Single<ApiResult<Unit, ErrorResponse>> {
    // The invalidation runs on every subscription, not on success. Each resubscribe or retry calls
    // initialize again, and it has already run even if the delete fails.
    return paymentApiService
        .deleteFuturepay(id)
        .doOnSubscribe { cacheResourceInvalidator.initialize(ProductArea.Loans) }
  }
}
