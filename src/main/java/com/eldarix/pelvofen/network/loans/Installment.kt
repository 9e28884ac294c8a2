/*
 * Holds one installment's balances and due date. The three amounts are whole numbers, and each
 * field is null when its key is absent.
 */
package com.eldarix.pelvofen.network.loans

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
    val dueDate: Date?,
)
