/*
 * Maps an iovation string to a magic-auth URL request through the presenter's authGateway; the
 * resulting Single carries the same result type that ActionRouter consumes.
 */
package app.merchant

import com.eldarix.feed.merchantDetails.MerchantDetailsPresenter
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult
import com.eldarix.auth.network.api.response.MagicAuthUrlResponse
import com.eldarix.network.response.ErrorResponse

class MagicAuthUrlMapper<T : String>(
  private val presenter: MerchantDetailsPresenter,
  private val merchantAri: String
) : Function<T, Single<ApiResult<MagicAuthUrlResponse, ErrorResponse>>> {

  /**
   * merchantAri is passed as both of the first two arguments.
   */
  override fun apply(iovation: T): Single<ApiResult<MagicAuthUrlResponse, ErrorResponse>> = presenter.authGateway
      .getMagicAuthUrl(
          merchantAri,
          merchantAri,
          iovation
      )

}
