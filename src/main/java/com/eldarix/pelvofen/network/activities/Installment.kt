/*
 * Holds one installment's balance, overdue balance, original amount and due date, each nullable
 * and read from snake_case JSON keys.
 */
package com.eldarix.pelvofen.network.activities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Installment(
    val balance: Int?,
    @Json(name = "overdue_balance") val overdueBalance: Int?,
    @Json(name = "original_amount") val originalAmount: Int?,
    @Json(name = "due_date") val dueDate: Date?
)
