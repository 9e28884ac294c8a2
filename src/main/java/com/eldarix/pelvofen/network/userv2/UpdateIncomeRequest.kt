/*
 * Holds the single income value sent as the updateIncome request body.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateIncomeRequest(
  val income: Float
)
