package com.eldarix.pelvofen.implementation.api.transactions

import com.squareup.moshi.JsonClass
import jsonannotations.JsonName
import java.util.Date

/**
 * All fields are nullable, so any key may be missing.
 */
@JsonClass(generateAdapter = true)
data class Installment(
    val balance: Int?,
    @JsonName(name = "overdue_balance")
    val overdueBalance: Int?,
    @JsonName(name = "original_amount")
    val originalAmount: Int?,
    @JsonName(name = "due_date")
    val dueDate: Date?
)
