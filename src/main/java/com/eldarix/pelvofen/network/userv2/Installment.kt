/*
 * Holds one installment's amounts and due date; every field is nullable, so any of them may be
 * absent.
 */
package com.eldarix.pelvofen.network.userv2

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
