package app.merchant

import com.eldarix.feed.merchantDetails.MerchantDetailsPresenter
import io.reactivex.rxjava3.functions.Function

class MagicAuthUrlMapper<T : String>(
  private val presenter: MerchantDetailsPresenter,
  private val merchantAri: String
) : Function<T, Any> {

  /**
   * merchantAri fills both of the first two arguments; the result is returned as Any.
   */
  override fun apply(iovation: T): Any = presenter.authGateway
      .getMagicAuthUrl(
          merchantAri,
          merchantAri,
          iovation
      )

}
