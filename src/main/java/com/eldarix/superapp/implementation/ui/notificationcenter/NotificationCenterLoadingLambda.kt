/*
 * Builds a BoxScope composable lambda that shows NotificationCenterContent for the given state and
 * routes each button and promotional callback to the matching page method. The state is captured
 * when the lambda is built, so a new state needs a new lambda.
 */
package com.eldarix.superapp.implementation.ui.notificationcenter

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.promotions.ui.ImpressionMetadata as PromotionalContentImpression
import app.promotions.ui.InteractionMetadata as PromotionalContentClick

internal fun NotificationCenterLoadingLambda(
  viewState: NotificationCenterState,
  page: EndOfLoanCongratulationsPage,
): @Composable BoxScope.() -> Unit = {
  NotificationCenterContent(
    viewState = viewState,
    onCheckSpendingPowerButtonClick = {
      page.showCheckSpendingPower()
    },
    onExploreDealsButtonClick = {
      page.showExploreDeals()
    },
    onCloseButtonClick = {
      page.showClose()
    },
    onPromotionalContentImpress = { event ->
      page.showPromotionalImpress(event)
    },
    onPromotionalContentClick = { event ->
      page.showPromotionalClick(event)
    },
  )
}
