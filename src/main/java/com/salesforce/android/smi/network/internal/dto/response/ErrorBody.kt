package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonClass

/** The body of a failed request: the server's message. */
@JsonClass(generateAdapter = true)
data class ErrorBody(val message: String)
