/*
 * Holds an error body whose code may be missing or null.
 */
package com.eldarix.cashflow.network.cashflow.plaid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(val code: String?)
