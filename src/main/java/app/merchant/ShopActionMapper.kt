/*
 * Picks the in-app-browser or merchant-deep-link shop action out of a merchant details response,
 * and records a tap with its tracker data when that data is present. The result is an Optional in
 * Single.just; it is empty for any non-success result, or when no such action exists.
 */
package app.merchant

import com.eldarix.feed.api.analytics.MarketplaceEntityMetadata
import com.eldarix.feed.api.network.response.merchantdetails.MerchantDetailsV2Response
import com.eldarix.shopping.network.api.anywhere.Action
import app.network.result.ApiResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

class ShopActionMapper<T : ApiResult<*, *>>(
  private val repository: MerchantActionRepository,
  private val metadata: MarketplaceEntityMetadata?
) : Function<T, Single<Optional<Action>>> {

  override fun apply(response: T): Single<Optional<Action>> =
      when (response) {
        is ApiResult.SuccessResponse<*> -> {
          val body = response.body!! as MerchantDetailsV2Response
          // The first match wins: for items [InStorePos, InAppBrowser, MerchantDeepLink], the
          // InAppBrowser action is chosen.
          val shopAction = body.shopActions.data.items.firstOrNull {
            it.action is Action.ActionMerchantDeepLink || it.action is Action.ActionInAppBrowser
          }

          // Tracking runs only when the matching item carries trackerV3, and it goes through the
          // repository's tracker.
          shopAction?.trackerV3?.let { trackerV3 ->
            repository.merchantDetailsTracker.trackElementTap(
                interaction = trackerV3.interaction,
                interactionMetadata = trackerV3.interactionMetadata,
                marketplaceEntityMetadata = metadata
            )
          }

          Single.just(
              Optional.ofNullable(shopAction?.action)
          )
        }
        else -> {
          Single.just(Optional.empty<Action>())
        }
      }

}
