/*
 * An Action carrying CancelVirtualCardData; its transient name is not parsed from JSON and
 * defaults to VCN_CANCEL.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelVirtualCard(
  @Transient
  val name: ActionName = ActionName.VCN_CANCEL,
  val data: CancelVirtualCardData
) : Action
