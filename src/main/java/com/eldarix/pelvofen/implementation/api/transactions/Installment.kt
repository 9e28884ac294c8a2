/*
 * Holds one installment's amounts as nullable integers and its due date as a nullable Date, each
 * read from a snake_case JSON key.
 */
package com.eldarix.pelvofen.implementation.api.transactions

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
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
