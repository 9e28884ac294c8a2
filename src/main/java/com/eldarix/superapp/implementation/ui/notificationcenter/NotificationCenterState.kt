/*
 * Screen state for the end-of-loan view. It is either Loading or a Loaded snapshot that consumers
 * rebuild as results arrive.
 */
package com.eldarix.superapp.implementation.ui.notificationcenter

import app.lanes.ModuleVisibility

sealed class NotificationCenterState {
  data object Loading : NotificationCenterState()

  /**
   * newSpendingPower is null when no guarantee amount exists. promotionalContent is replaced
   * through copy.
   */
  data class Loaded(
    val merchantName: String,
    val merchantLogoUrl: String?,
    val firstName: String,
    val newSpendingPower: String?,
    val newSpendingPowerGreaterThan100: Boolean,
    val promotionalContent: ModuleVisibility,
    val isGuaranteeFlowLoading: Boolean
  ) : NotificationCenterState()
}
