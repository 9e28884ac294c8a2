/*
 * Moshi payload with two optional form strings; generateAdapter makes Moshi use the generated
 * adapter beside it.
 */
package com.eldarix.savings.v2.implementation.directdeposit.path

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectDepositGenerateFormData(
    val directDepositShareForm: String?,
    val directDepositViewForm: String?
)
