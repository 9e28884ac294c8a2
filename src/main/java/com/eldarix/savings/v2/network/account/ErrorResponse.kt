package com.eldarix.savings.v2.network.account

import com.squareup.moshi.JsonClass

/**
 * Represents the model for an error object returned in an http response
 *
 * @param code An error code or constant for the particular type of error
 */
@JsonClass(generateAdapter = true)
data class ErrorResponse(val code: String?)
