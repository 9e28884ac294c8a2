/*
 * Action carrying MCIMakeReturnNavigationData; name defaults to its fixed value and stays out of
 * JSON.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MCIMakeReturnNavigation(
  @Transient
  val name: ActionName = ActionName.MCI_MAKE_RETURN_NAVIGATION,
  val data: MCIMakeReturnNavigationData
) : Action
