/*
 * Lists the events the promo grid UI sends through its relay: merchant taps and impressions, which
 * carry a position, and single-instance signals for close, sheet impression, more-info, sheet CTA
 * and retry.
 */
package com.eldarix.incentives.implementation.editorial

import app.feed.action.MerchantUi as MerchantUI

sealed interface PromoGridEvent {
  /**
   * isV2 defaults to true whenever the sender leaves it out, and the same default applies to
   * MerchantImpressed.
   */
  data class MerchantClicked(
    val merchantUI: MerchantUI,
    val positionInModule: Int,
    val isV2: Boolean = true,
  ) : PromoGridEvent

  data class MerchantImpressed(
    val merchantUI: MerchantUI,
    val positionInModule: Int,
    val isV2: Boolean = true,
  ) : PromoGridEvent

  data object CloseButtonClicked : PromoGridEvent {
    override fun toString(): String = "CloseButtonClicked"
  }

  data object BottomSheetImpressed : PromoGridEvent {
    override fun toString(): String = "BottomSheetImpressed"
  }

  data object MoreInfoButtonClicked : PromoGridEvent {
    override fun toString(): String = "MoreInfoButtonClicked"
  }

  data object BottomSheetCTATapped : PromoGridEvent {
    override fun toString(): String = "BottomSheetCTATapped"
  }

  data object TryAgainButtonClicked : PromoGridEvent {
    override fun toString(): String = "TryAgainButtonClicked"
  }
}
