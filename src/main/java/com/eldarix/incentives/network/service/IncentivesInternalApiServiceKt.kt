/*
 * Holds the x-Method-Type header values for the internal reward calls.
 */
@file:JvmName("IncentivesInternalApiServiceKt")

package com.eldarix.incentives.network.service

const val PUT_X_OFF_PROMO_STATE = "Put-X-Off-Promo-State"

const val GET_X_OFF_LOAN_DETAILS = "Get-X-Off-Loan_Details"
