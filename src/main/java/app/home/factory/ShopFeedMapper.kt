/*
 * Turns the personalized feed API result into an Observable for the shop sections. On success it
 * logs the success event, keeps only visible shop module elements, and converts each one into a
 * ShopTabSection with tracking metadata. It then hands the list to the sections use case on the io
 * scheduler and flatMaps the result through a ModulesWithFeedCombiner built from the same feed
 * response. On failure it logs the failure event and emits FeedErrorResponse.
 */
package app.home.factory

import analytics.events5.AnalyticsEvent2
import app.analytics7.ShopFeedTrackingEvents
import app.home.factory.ShopHomeStore.FeedResult
import app.loans.util.ModuleVisibility
import app.network.result.ApiResult
import app.performance.PerformanceTracker
import com.eldarix.network.models.TrackerV3
import com.eldarix.shopping.network.response.ShopTabSection
import com.eldarix.superapp.network.personalization.FeedResponse
import com.eldarix.superapp.network.personalization.ShopModuleFeedElement
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import tracking2.SuccessRateEvent

class ShopFeedMapper(
  val viewModel: ShopHomeStore,
  val refresh: Boolean
) : Function<ApiResult<*, *>, Observable<*>> {

  override fun apply(sections: ApiResult<*, *>): Observable<*> {
    if (sections is ApiResult.SuccessResponse) {
      val feedResponse = sections.body!! as FeedResponse
      viewModel.trackingGateway.logEvent(AnalyticsEvent2.SHOP_FEED_ON_HOME_SUCCEEDED)
      viewModel.reportLoadSucceeded()
      return viewModel.shopSectionsToUIUseCase.observeSections(
        feedResponse.feed.mapIndexedNotNull { index, it ->
          if (it is ShopModuleFeedElement && ModuleVisibility.isVisible(it.layout, it.moduleId)) {
            // A missing dataUrl falls back to the v3 module path built from the moduleId. The last
            // metadata value is index + 1 taken over the full feed list, so it is one-based and
            // counts skipped elements: with the feed [banner, module A, module B], A gets 2 and B
            // gets 3.
            ShopTabSection(
              _layout = it.layout.name,
              title = "",
              subtitle = "",
              moduleId = it.moduleId,
              moduleName = "",
              dataUrl = it.dataUrl ?: "api/marketplace/shop/v3/module/${it.moduleId}",
              trackerV3 = TrackerV3(
                impression = ShopFeedTrackingEvents.shopFeedModuleEvent,
                impressionMetadata = TrackerV3.EventMetadata(
                  it.layout.name,
                  it.moduleId.toInt(),
                  null,
                  index + 1
                ),
                interaction = ShopFeedTrackingEvents.viewAllEvent,
                interactionMetadata = TrackerV3.EventMetadata(
                  it.layout.name,
                  it.moduleId.toInt(),
                  null,
                  index + 1
                )
              )
            )
          } else {
            null
          }
        },
        refresh
      ).subscribeOn(viewModel.ioScheduler).flatMap(ModulesWithFeedCombiner(feedResponse))
    } else {
      viewModel.trackingGateway.logEvent(AnalyticsEvent2.SHOP_FEED_ON_HOME_FAILED)
      // Every failure logs the failure event, but only server errors report a load failure and
      // count against the home tab success rate.
      if (sections is ApiResult.ServerErrorResponse) {
        viewModel.reportLoadFailed("fetchFeed")
        viewModel.performanceTracker.trackResult(SuccessRateEvent.HomeTabSuccessRate, PerformanceTracker.TrackingStatus.Error(null))
      }
      return Observable.just(FeedResult.FeedErrorResponse)
    }
  }
}
