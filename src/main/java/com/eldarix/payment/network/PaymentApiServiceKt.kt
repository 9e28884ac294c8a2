/*
 * Holds the values placed in the x-Method-Type header of each PaymentApiService request;
 * annotation arguments must be compile-time constants, so each has to stay a const val.
 */
package com.eldarix.payment.network

const val FUTURE_PAY_ELIGIBILITY = "FuturePayEligibility"

const val FUTURE_PAY_CREATE = "FuturePayCreate"

const val FUTURE_PAY_DELETE = "FuturePayDelete"

const val CREATE_PAYMENT_HEADER = "Create-Payment"

const val ADD_ACH_HEADER = "Add-Ach"

const val ENABLE_AUTOPAY_HEADER = "Enable-Autopay"

const val DISABLE_AUTOPAY_HEADER = "Disable-Autopay"

const val ENABLE_FLEXIBLE_AUTOPAY_HEADER = "Enable-Flexible-Autopay"

const val DISABLE_FLEXIBLE_AUTOPAY_HEADER = "Disable-Flexible-Autopay"

const val GET_REPAY_LOANS = "Get-Repay-Loans"
