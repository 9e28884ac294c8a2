package com.eldarix.guarantee.implementation.compose.pages

import androidx.compose.runtime.Composable
import theme.ProvideEnabledFlag
import app.compose.BoxedContentScope
import app.funding.ui.DeclinedDataHolder

/**
 * Renders the declined content with the given state. User events go to the page's presenterEvents.
 */
internal class GuaranteeDeclinedLoadingContent(
  private val loadingState: DeclinedDataHolder,
  private val page: GuaranteeDeclinedComposePage
) {
  @Composable
  operator fun invoke(scope: BoxedContentScope) {
    ProvideEnabledFlag {
      GuaranteeDeclinedContent(
        pageState = loadingState,
        onEvent = page.presenterEvents
      )
    }
  }
}
