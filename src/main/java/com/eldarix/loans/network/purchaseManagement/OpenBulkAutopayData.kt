/*
 * OpenBulkAutopay payload holding one non-null userAri string, required in JSON.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenBulkAutopayData(val userAri: String)
