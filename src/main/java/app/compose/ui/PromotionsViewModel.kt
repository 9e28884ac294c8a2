/*
 * Per-context holder shared by the promotion UI classes: Compose state that drives rendering, the
 * last ari an impression was logged for, subscriptions that can be cancelled together, and an
 * interaction logger.
 */
package app.compose.ui

import analytics.CombinedAnalyticsTracker
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import io.reactivex.rxjava3.disposables.CompositeDisposable
import promotions.PromotionsResponse.PromotionImageDataModel
import promotions.PromotionsState
import app.promotions.PromotionsLoader
import app.core.SchedulerProvider

public class PromotionsViewModel(
  public val schedulerProvider: SchedulerProvider,
  public val trackingGateway: CombinedAnalyticsTracker,
  public val promotionsLoader: PromotionsLoader,
) {
  public var lastPromotionAri: String? = null
  /**
   * Starts as Loading, so the placeholder path can render until a consumer writes a result.
   */
  public val promotionsState: MutableState<PromotionsState> = mutableStateOf(PromotionsState.Loading)
  public val disposables: CompositeDisposable = CompositeDisposable()

  public fun trackInteraction(
    promotion: PromotionImageDataModel,
    interactionType: UserInteractsElement.InteractionType,
  ) {
    // Nothing is logged when the promotion lacks tracking data or interaction event data.
    promotion.trackingData?.interactionEventData?.run {
      trackingGateway.trackEvent(
        eventName = uiElement,
        page = page,
        type = interactionType,
        merchantAri = merchantAri,
        metadata = metadata,
      )
    }
  }
}
