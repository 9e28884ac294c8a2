/*
 * Action whose JSON carries only data, while the transient name stays OPEN_REFUND_MATCH.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenRefundMatch(
  @Transient val name: ActionName = ActionName.OPEN_REFUND_MATCH,
  val data: OpenRefundMatchData
) : Action
