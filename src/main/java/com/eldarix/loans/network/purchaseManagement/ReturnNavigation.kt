/*
 * This action holds return navigation data. Because name is @Transient, Moshi never reads or
 * writes it, and every instance keeps RETURN_NAVIGATION.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReturnNavigation(
  @Transient val name: ActionName = ActionName.RETURN_NAVIGATION,
  val data: ReturnNavigationData
) : Action
