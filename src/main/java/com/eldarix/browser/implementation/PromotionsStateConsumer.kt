package com.eldarix.browser.implementation

import android.annotation.SuppressLint
import app.landing.service.PromotionContext
import io.reactivex.rxjava3.functions.Consumer
import promotions.PromotionsState

/**
 * Shows the post-purchase promotions bottom sheet once the promotions state has loaded
 * and contains at least one promotion.
 */
class PromotionsStateConsumer<T : Any>(
  private val presenter: InAppBrowserPresenter,
  private val promotionsContext: PromotionContext
) : Consumer<T> {
  @SuppressLint("CheckResult")
  override fun accept(t: T) {
    // Unchecked cast: any T that is not a PromotionsState throws ClassCastException. T exists only
    // to match the Consumer signature.
    val state = t as PromotionsState
    // Loading, failed or empty states show nothing.
    if (
      state is PromotionsState.Loaded &&
      state.promotionsPlatformResponse.promotions.isNotEmpty()
    ) {
      presenter.page.showBottomSheet(
        BrowserPageEvent.PostPurchasePromotions(
          promotionsContext.copy(
            preloadedPromotions = state
          )
        )
      )
    }
  }
}
