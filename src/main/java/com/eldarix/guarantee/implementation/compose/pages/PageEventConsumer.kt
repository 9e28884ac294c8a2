/*
 * Routes clicks from the guarantee success page, received as an RxJava Consumer, to analytics and
 * to presenter actions. The primary button is tracked twice, first as an element click and then as
 * a named event in the guarantee product area, and then the configured primary button action
 * chooses between fetchSuccessData and exitAndNavigate. The other two events go straight to
 * fetchSuccessData.
 */
package com.eldarix.guarantee.implementation.compose.pages

import app.analytics.events.GuaranteeAnalytics
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessPresenter.GuaranteeSuccessEvent
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessPresenter.GuaranteeSuccessEvent.CloseButtonClickedEvent
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessPresenter.GuaranteeSuccessEvent.PrimaryButtonClickedEvent
import com.eldarix.guarantee.implementation.compose.pages.GuaranteeSuccessPresenter.GuaranteeSuccessEvent.SecondaryButtonClickedEvent
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import analytics.events5.AnalyticsEvent2.IA_GUARANTEE_COMPLETED_VIEW_STORES_CLICKED
import io.reactivex.rxjava3.functions.Consumer
import app.guarantee.jaldelin.PromptVariant.ButtonAction

/**
 * The type parameter lets one consumer class subscribe to streams typed to any narrower
 * GuaranteeSuccessEvent.
 */
internal class PageEventConsumer<T : GuaranteeSuccessEvent>(
  private val presenter: GuaranteeSuccessPresenter
) : Consumer<T> {
  override fun accept(event: T) {
    when (event) {
      PrimaryButtonClickedEvent -> {
        // Both tracking calls run before the branch, so the click is recorded whichever path it
        // takes.
        presenter.trackingGateway.trackElementClick(IA_GUARANTEE_COMPLETED_VIEW_STORES_CLICKED,
            IA_GUARANTEE_COMPLETED_VIEW_STORES_CLICKED.standardName)
        val productArea: ProductArea = GuaranteeAnalytics.guaranteeProductArea
        presenter.trackingGateway.trackEvent("ia_guarantee_completed_view_stores_clicked", productArea = productArea)
        // A missing prompt variant or configuration compares unequal to Dismiss, so the null case
        // exits and navigates instead of closing the flow.
        if (
          presenter.guaranteeSuccessData.clientContext
            ?.configuration
            ?.primaryButtonAction == ButtonAction.Dismiss
        ) {
          presenter.fetchSuccessData()
        } else {
          presenter.exitAndNavigate()
        }
      }
      // Secondary and close clicks close the flow without any tracking.
      SecondaryButtonClickedEvent -> presenter.fetchSuccessData()
      CloseButtonClickedEvent -> presenter.fetchSuccessData()
    }
  }
}
