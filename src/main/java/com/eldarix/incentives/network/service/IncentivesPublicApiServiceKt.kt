/*
 * Holds the x-Method-Type header values for the public reward calls.
 */
@file:JvmName("IncentivesPublicApiServiceKt")

package com.eldarix.incentives.network.service

const val GET_WEEKLY_DEAL_DROP = "Get-Weekly-Deal-Drop"

const val GET_X_OFF_LOAN_RANKED_INCENTIVES = "Get-X-Off-Loan-Ranked-Incentives"
