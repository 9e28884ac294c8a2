package exceptions

/**
 * First matching cause in the chain; null if none or not an Exception.
 */
fun findCause(errorClass: Class<out Any>, error: Throwable?): Exception? {
    var cause: Throwable? = error
    while (cause != null && !errorClass.isAssignableFrom(cause.javaClass)) {
        cause = cause.cause
    }
    return cause as? Exception
}

/** The same search, in the receiver form that the workers call. */
@JvmName("findCauseOf")
fun Class<out Any>.findCause(error: Throwable?): Exception? = findCause(this, error)
