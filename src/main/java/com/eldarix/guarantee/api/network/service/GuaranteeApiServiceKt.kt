/*
 * Holds the header values for the x-Method-Type annotations in GuaranteeApiService; they must be
 * const so that the annotations can use them.
 */
@file:JvmName("GuaranteeApiServiceKt")

package com.eldarix.guarantee.api.network.service

const val GUARANTEE_PF_INITIATE = "GUARANTEE_INITIATE"

const val GET_CURRENT_PREQUALS_HEADER = "Get-Current-Prequals"

const val ADD_INCOMES_HEADER = "Add-Incomes"

const val GUARANTEE_PF_SUBMIT = "GUARANTEE_SUBMIT"

const val GET_USER_GUARANTEE_HEADER = "Get-User-Guarantee"
