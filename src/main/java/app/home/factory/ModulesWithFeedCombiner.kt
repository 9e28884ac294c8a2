package app.home.factory

import com.eldarix.superapp.network.personalization.FeedResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import shop.feed.ShopSectionsUI

/**
 * Emits the given modules followed by the feed wrapped as a success result
 */
internal class ModulesWithFeedCombiner(
  val feed: FeedResponse
) : Function<ShopSectionsUI, Observable<Any>> {
  /**
   * Typed as Any so two different item types can share one stream; consumers must check each
   * item's type.
   */
  override fun apply(modules: ShopSectionsUI): Observable<Any> {
    return Observable.just(modules, ShopHomeStore.FeedResult.FeedSuccessResponse(feed))
  }
}
