package com.eldarix.search.implementation.universalsearch

/**
 * Action for the AI search tooltip.
 *
 * Tracks the tooltip and increments its stored counter.
 *
 * @property presenter The presenter, used for access to tracking and preferences.
 */

class AiSearchTooltipDismissAction(
  private val presenter: UniversalSearchPresenter
) : () -> Unit {

  override fun invoke() {
    // Recorded as viewed, even though this action runs on dismissal.
    presenter.trackingGateway.trackImpression(
        "AiSearchTooltip",
    )

    with(presenter.storedUser) {
      // Each call raises the stored count by exactly one from its current value.
      setAiSearchTooltipCount(tooltipViewCount() + 1)
    }
  }
}
