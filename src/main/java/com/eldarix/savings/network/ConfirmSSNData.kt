package com.eldarix.savings.network

import com.squareup.moshi.JsonClass

/**
 * Data for confirming user's SSN
 */
@JsonClass(generateAdapter = true)
data class ConfirmSSNData(
    val ssn: String
)
