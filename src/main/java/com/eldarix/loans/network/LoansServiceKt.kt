/*
 * Holds the compile-time string constants that LoansService places in its x-Method-Type
 * annotations; because they are const, they can be used as annotation values, one per endpoint.
 */
@file:JvmName("LoansServiceKt")

package com.eldarix.loans.network

const val GET_ACTIVE_LOANS_HEADER = "Get-Active-Loans"

const val GET_PAST_LOANS_HEADER = "Get-Past-Loans"

const val GET_NEXT_LOANS_HEADER = "Get-Next-Loans"

const val GET_LOAN_HEADER = "Get-Loan"

const val GET_MCI_INFO = "Get-Mci-Info"

const val GET_MCI_RETURN_INFO = "Get-Mci-Return-Info"

const val GET_LOAN_VERIFICATION_HEADER = "Get-Loan-Verification"

const val GET_MCI_FAQS = "Mci-Faqs"

const val CANCEL_MCI = "Cancel-Mci"

const val REFUND_UNUSED_FUNDS = "Refund-Unused-Funds"
