package channelcopy

import java.util.concurrent.CancellationException

/**
 * Returns the first cause below the nested [CancellationException]s, or this throwable
 * when the chain ends without one or refers to itself.
 */
internal fun Throwable.rootCause(): Throwable {
    var exception: Throwable? = this
    while (exception is CancellationException) {
        // A self-referencing cause would loop forever.
        if (exception == exception.cause) {
            return this
        }
        exception = exception.cause
    }
    // Null means the chain ended in a cause-less CancellationException.
    return exception ?: this
}
