package app.merchant

import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.feed.api.network.gateway.MerchantGateway
import com.eldarix.shopping.network.api.anywhere.Action
import app.analytics4.MerchantDetailsTracker
import io.reactivex.rxjava3.core.Single
import java.util.Optional

/**
 * Fetches the shop [Action] configured for a merchant.
 */
class MerchantActionRepository(
  private val merchantGateway: MerchantGateway,
  val merchantDetailsTracker: MerchantDetailsTracker
) : MerchantActionFetcher {

  /**
   * Only the merchant with the ari below is looked up; every other merchant yields an empty result.
   */
  override fun fetchAction(
    merchantAri: String,
    metadata: MarketplaceEntityMetadata?
  ): Single<Optional<Action>> =
      if (merchantAri == "R8P0IVNYV3G2CNIT") {
        // Non-success responses become an empty Optional in ShopActionMapper, so callers see empty
        // for both other merchants and failed responses.
        merchantGateway
            .getMerchantDetailsV2(merchantAri = merchantAri)
            .flatMap(ShopActionMapper(repository = this, metadata = metadata))
      } else {
        // No network call is made here.
        Single.just(Optional.empty())
      }

}
