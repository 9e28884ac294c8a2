package app.di

import com.eldarix.envelope_sdk.EnvelopeException

/**
 * Turns an envelope SDK exception into the throwable that the error trackers receive: its message
 * leads with the SDK's failure kind (AuthenticationFailure, WebEnvelopeException, …) so reports
 * group by kind, and the SDK exception stays as the cause.
 */
object EnvelopeExceptionMapper {

    class EnvelopeSdkError(val kind: String, message: String, cause: EnvelopeException) :
        RuntimeException(message, cause)

    @JvmStatic
    fun wrapException(exception: EnvelopeException): Throwable {
        val kind = exception::class.simpleName ?: "EnvelopeException"
        return EnvelopeSdkError(kind, "$kind: ${exception.message ?: "no message"}", exception)
    }

    /** The tracked form of an exception that a checkout envelope reports. */
    @JvmStatic
    fun toErrorMetadata(exception: EnvelopeException): Throwable = wrapException(exception)
}
