package com.eldarix.search.implementation.universalsearch

/**
 * Callback class that processes a tap on the AiSearchTooltip.
 */
internal class AiSearchTooltipTapAction(private val receiver: UniversalSearchPresenter) : () -> Unit {
  /**
   * Records the tap, then dismisses the tooltip through the stored user.
   */
  override fun invoke() {
    receiver.trackingGateway.trackEvent("AiSearchTooltip")
    receiver.storedUser.setAiSearchTooltipCount(5)
  }
}
