/*
 * Request body that sends the income as a whole number (Int).
 */
package com.eldarix.superapp.network.income

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncomeRefreshRequest(
  val income: Int
)
