/*
 * Holds the header values that DeprecatedSavingsApiService sends as x-Method-Type. They must be
 * const to be interpolated into annotation strings, and JvmName fixes the class name Java callers
 * see.
 */
@file:JvmName("DeprecatedSavingsApiServiceKt")

package com.eldarix.savings.api.network.service

const val CANCEL_RECURRING_SAVINGS_DEPOSIT = "Cancel-Recurring-Savings-Deposits"

const val CREATE_SAVINGS_ACCOUNT = "Create-Savings-Account"

const val CREATE_SAVINGS_DEPOSIT = "Create-Savings-Deposit"

const val CREATE_SAVINGS_WITHDRAWAL = "Create-Savings-Withdrawal"

const val GET_ELIGIBLE_INSTRUMENTS = "Get-Eligible-Instruments"

const val GET_LIST_DEPOSIT_ACCOUNTS = "Get-List-Accounts"

const val GET_SAVINGS_ACCOUNT = "Get-Savings-Account"

const val GET_SAVINGS_DISCLOSURE_DOCUMENTS = "Get-Savings-Account-Disclosure-Documents"

const val GET_SAVINGS_SIGNUP_DISCLOSURES = "Get-Savings-Signup-Disclosures"

const val GET_SAVINGS_STATEMENTS = "Get-Savings-Statements"

const val GET_SAVINGS_TAX_DOCUMENTS = "Get-Savings-Tax-Docs"

/**
 * Used by both activity calls, so the first page and later pages carry the same header value.
 */
const val GET_SAVINGS_TRANSACTIONS = "Get-Savings-Transactions"

const val SCHEDULE_RECURRING_SAVINGS_DEPOSIT = "Schedule-Recurring-Savings-Deposit"
