/*
 * Action carrying MerchantDisputeData, with a transient name that defaults to MERCHANT_DISPUTE.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantDispute(
  @Transient
  val name: ActionName = ActionName.MERCHANT_DISPUTE,

  val data: MerchantDisputeData
) : Action
