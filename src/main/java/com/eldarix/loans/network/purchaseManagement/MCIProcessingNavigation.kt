/*
 * Action carrying MCIProcessingNavigationData, whose adapter neither reads nor writes the
 * transient name.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MCIProcessingNavigation(
  @Transient
  val name: ActionName = ActionName.MCI_PROCESSING_NAVIGATION,
  val data: MCIProcessingNavigationData
) : Action
