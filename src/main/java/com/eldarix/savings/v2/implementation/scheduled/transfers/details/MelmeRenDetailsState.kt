/*
 * Models the details screen as either Loading or Loaded. Loaded carries the fetched title, ids,
 * items, cancel button and modal content, plus a flag for whether the cancel confirmation dialog
 * is showing.
 */
package com.eldarix.savings.v2.implementation.scheduled.transfers.details

import com.eldarix.savings.v2.network.money.GetMelmeRenMobileResponseCancelTransferModal
import com.eldarix.savings.v2.network.money.GetMelmeRenMobileResponseItem
import com.eldarix.savings.v2.network.money.SymeDorCTA

sealed class MelmeRenDetailsState {

  data object Loading : MelmeRenDetailsState()
  /**
   * Both ids are nullable here, as they are in the view model's constructor.
   */
  data class Loaded(
    val title: String,
    val recurringTransferId: String?,
    val melmeRenIntentId: String?,
    val items: List<GetMelmeRenMobileResponseItem>,
    val cancelTransferCta: SymeDorCTA,
    val cancelTransferModal: GetMelmeRenMobileResponseCancelTransferModal,
    val showCancelTransferDialog: Boolean,
  ) : MelmeRenDetailsState()

}
