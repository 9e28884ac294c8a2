/*
 * An Action whose only JSON field is data; the transient name is skipped by Moshi and keeps its
 * CANCEL_FUTURE_PAY_ACTION default.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelFuturePayAction(
  @Transient
  val name: ActionName = ActionName.CANCEL_FUTURE_PAY_ACTION,
  val data: CancelFuturePayData,
) : Action
