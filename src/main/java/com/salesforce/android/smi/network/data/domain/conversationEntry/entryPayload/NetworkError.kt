/*
 * Maps an HTTP status from the service to a typed NetworkError. Because it extends Exception, each
 * error can be thrown or stored as an entry's error.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

/** A failure the service reported for an entry, by its HTTP [code]. */
sealed class NetworkError(message: String?, val code: Int) : Exception(message) {
    class FileSizeLimitError(message: String?) : NetworkError(message, 413)
    class UnsupportedFileTypeError(message: String?) : NetworkError(message, 415)
    class PreconditionFailedError(message: String?) : NetworkError(message, 412)
    class ExpectationFailedError(message: String?) : NetworkError(message, 417)
    class GenericError(message: String?, code: Int) : NetworkError(message, code)

    companion object {
        /**
         * Four statuses get their own class. Any other status keeps its number, so fromCode(msg,
         * 500) gives a GenericError whose code is 500.
         */
        fun fromCode(message: String?, code: Int): NetworkError = when (code) {
            413 -> FileSizeLimitError(message)
            415 -> UnsupportedFileTypeError(message)
            412 -> PreconditionFailedError(message)
            417 -> ExpectationFailedError(message)
            else -> GenericError(message, code)
        }
    }
}
