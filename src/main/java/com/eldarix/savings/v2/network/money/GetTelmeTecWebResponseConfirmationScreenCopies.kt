/*
 * Holds confirmation-screen copy: a title, rows, an account_last4 string, a disclosure CopyItem
 * and two cta strings, all required and non-null.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetTelmeTecWebResponseConfirmationScreenCopies(
    val title: String,
    val rows: GetTelmeTecWebResponseConfirmationScreenCopiesRows,
    @Json(name = "account_last4") val accountLast4: String,
    val disclosure: CopyItem,
    val cta1: String,
    val cta2: String,
)
