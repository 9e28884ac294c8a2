/*
 * Holds two optional direct deposit form strings read from JSON.
 */
package com.eldarix.savings.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectDepositData(
    val directDepositShareForm: String?,
    val directDepositViewForm: String?,
)
