package com.eldarix.guarantee.implementation.compose.pages

import androidx.compose.runtime.Composable
import theme.ProvideEnabledFlag
import androidx.compose.foundation.layout.BoxScope as BoxedContentScope
import screens.GuaranteeDeclinedScreen
import app.funding.ui.DeclinedDataHolder

/**
 * Renders the declined content with the given state. User events go to the page's events.
 */
internal class GuaranteeDeclinedLoadingContent(
  private val loadingState: DeclinedDataHolder,
  private val page: GuaranteeDeclinedComposePage
) {
  @Composable
  operator fun invoke(scope: BoxedContentScope) {
    ProvideEnabledFlag {
      GuaranteeDeclinedScreen(
        state = loadingState,
        onEvent = page.events,
        modifier = null,
      )
    }
  }
}
