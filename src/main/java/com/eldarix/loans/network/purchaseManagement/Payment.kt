/*
 * Action carrying PaymentData; name is transient and defaults to PAYMENT.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payment(
  @Transient val name: ActionName = ActionName.PAYMENT,
  val data: PaymentData,
) : Action
