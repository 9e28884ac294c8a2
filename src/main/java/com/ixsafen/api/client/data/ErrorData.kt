package com.ixsafen.api.client.data

/** The error body of a failed call to the document-capture API: {"error": {"type": …, "message": …}}. */
data class ErrorData(val error: Error? = null) {
    data class Error(val type: String? = null, val message: String? = null)
}
