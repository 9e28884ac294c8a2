/*
 * OpenBpp payload holding one non-null loanAri string, required in JSON.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenBppData(val loanAri: String)
