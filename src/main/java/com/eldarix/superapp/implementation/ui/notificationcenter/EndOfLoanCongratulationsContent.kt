/*
 * Wraps the notification-center content in a LoadingBox whose loading flag is set only when the
 * state is Loaded with isGuaranteeFlowLoading true.
 */
package com.eldarix.superapp.implementation.ui.notificationcenter

import androidx.compose.runtime.Composable
import app.lazylist.LoadingBox

@Composable
internal fun EndOfLoanCongratulationsContent(state: NotificationCenterState, page: EndOfLoanCongratulationsPage) {
  val loaded = (state as? NotificationCenterState.Loaded)

  LoadingBox(
    loading = loaded?.isGuaranteeFlowLoading == true
  ) {
    NotificationCenterLoadingLambda(state, page)(this)
  }
}
