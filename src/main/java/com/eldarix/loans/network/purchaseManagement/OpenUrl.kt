package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

/**
 * Used to send users to relevant URLs.
 */
@JsonClass(generateAdapter = true)
data class OpenUrl(
  @Transient val name: ActionName = ActionName.OPEN_URL,
  val data: OpenUrlData
) : Action
