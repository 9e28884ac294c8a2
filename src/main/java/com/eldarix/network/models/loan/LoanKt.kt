/*
 * Groups loan statuses into shared sets that overlap, e.g. CHARGED_OFF is in both BAD_STATES and
 * PAST_STATES, so one status can match several checks.
 */
@file:JvmName("LoanKt")

package com.eldarix.network.models.loan

import com.eldarix.network.models.loan.Loan.LoanStatus

internal val BAD_STATES = setOf(LoanStatus.CHARGED_OFF, LoanStatus.OVERDUE)

internal val NEUTRAL_STATES = setOf(
    LoanStatus.DUE,
    LoanStatus.SETTLED,
    LoanStatus.REFUNDED,
    LoanStatus.CANCELED,
)

internal val PROCESSING_STATES = setOf(
    LoanStatus.PENDING,
    LoanStatus.PENDING_PAYMENT,
    LoanStatus.DISPUTED,
)

internal val PAST_STATES = setOf(
    LoanStatus.CHARGED_OFF,
    LoanStatus.REFUNDED,
    LoanStatus.SETTLED,
    LoanStatus.VOIDED,
)
