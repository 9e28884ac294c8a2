package com.eldarix.pelvofen.network.loans

import Eu.q_2
import Eu.s_2
import java.util.Date

/**
 * All four fields are nullable, so missing keys come back as null.
 */
@s_2(generateAdapter = true)
data class Installment(
    val balance: Int?,
    @q_2(name = "overdue_balance")
    val overdueBalance: Int?,
    @q_2(name = "original_amount")
    val originalAmount: Int?,
    @q_2(name = "due_date")
    val dueDate: Date?,
)
