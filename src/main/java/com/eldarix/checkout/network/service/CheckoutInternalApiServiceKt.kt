/*
 * Header values that the checkout loan-terms service methods send as x-Method-Type.
 */
@file:JvmName("CheckoutInternalApiServiceKt")

package com.eldarix.checkout.network.service

const val GET_LOAN_TERMS_HEADER = "Get-Loan-Terms"

const val GET_LOAN_TERM_URL_HEADER = "Get-Loan-Term-Url"
