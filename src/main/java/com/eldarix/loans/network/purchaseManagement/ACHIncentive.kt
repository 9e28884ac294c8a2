/*
 * Wraps ACHIncentiveData as an Action whose transient name keeps its ACH_INCENTIVE default.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ACHIncentive(
  @Transient val name: ActionName = ActionName.ACH_INCENTIVE,
  val data: ACHIncentiveData
) : Action
