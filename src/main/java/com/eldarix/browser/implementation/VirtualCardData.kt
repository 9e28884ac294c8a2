/*
 * Models the virtual card the browser holds: none, a one-time-use VCN, or card info paired with
 * its InstallmentInfo.
 */
package com.eldarix.browser.implementation

import app.pelvofen.content.AffirmCardInfo as CardInfo
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.virtualcard.network.api.models.VCN

sealed class VirtualCardData {
  data object NoVirtualCardData : VirtualCardData()

  data class OneTimeUseCardData(
    val vcn: VCN
  ) : VirtualCardData()

  data class AffirmCardData(
    val affirmCardInfo: CardInfo,
    val creditInfo: InstallmentInfo
  ) : VirtualCardData()
}
