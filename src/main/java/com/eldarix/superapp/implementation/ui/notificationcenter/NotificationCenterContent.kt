package com.eldarix.superapp.implementation.ui.notificationcenter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import components.EndOfLoanCongratulationsContent
import app.promotions.ui.InteractionMetadata as PromotionalContentClick
import app.promotions.ui.ImpressionMetadata as PromotionalContentImpression

@Composable
internal fun NotificationCenterContent(
  viewState: NotificationCenterState,
  onCheckSpendingPowerButtonClick: () -> Unit,
  onExploreDealsButtonClick: () -> Unit,
  onCloseButtonClick: () -> Unit,
  onPromotionalContentImpress: (PromotionalContentImpression) -> Unit,
  onPromotionalContentClick: (PromotionalContentClick) -> Unit,
) {
  when (viewState) {
    is NotificationCenterState.Loaded -> EndOfLoanCongratulationsContent(
      merchantName = viewState.merchantName,
      merchantLogoUrl = viewState.merchantLogoUrl,
      userFirstName = viewState.firstName,
      newAvailableSpendingPower = viewState.newSpendingPower,
      newSpendingPowerGreaterThan100 = viewState.newSpendingPowerGreaterThan100,
      onCheckSpendingPowerButtonClick = onCheckSpendingPowerButtonClick,
      onExploreDealsButtonClick = onExploreDealsButtonClick,
      onCloseButtonClick = onCloseButtonClick,
      promotionalContent = viewState.promotionalContent,
      onPromotionalContentClick = onPromotionalContentClick,
      onPromotionalContentImpress = onPromotionalContentImpress,
    )
    else -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
      CircularProgressIndicator()
    }
  }
}
