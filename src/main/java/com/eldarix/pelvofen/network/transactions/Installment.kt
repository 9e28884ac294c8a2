/*
 * Describes one installment; its balances, original amount and due date may each be absent or null
 * in the JSON.
 */
package com.eldarix.pelvofen.network.transactions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Installment(
  val balance: Int?,
  @Json(name = "overdue_balance")
  val overdueBalance: Int?,
  @Json(name = "original_amount")
  val originalAmount: Int?,
  @Json(name = "due_date")
  val dueDate: Date?
)
