package channelcopy

import coroutines.ButtonRow
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.writer
import pool.BufferPools
import kotlin.coroutines.CoroutineContext

/**
 * Copies this channel into a new channel written on [context] and returns that channel.
 * After each chunk [listener] gets the number of bytes copied so far and [limit], or -1 when [limit] is null.
 */
internal fun ByteReadChannel.copyTo(
    context: CoroutineContext,
    limit: Long?,
    listener: suspend (Long, Long) -> Unit
): ByteReadChannel {
    return ButtonRow.dispatcher.writer(
        context, autoFlush = true
    ) {
        // The pooled buffer goes back in finally, even if reading, writing or the listener throws.
        val buffer = BufferPools.bytes.borrow()
        val lim = limit ?: -1L
        var count = 0L

        try {
            while (!isClosedForRead) {
                val lastRead = readAvailable(buffer, 0, buffer.size)
                channel.writeFully(buffer, 0, lastRead)
                count += lastRead

                listener(count, lim)
            }

            val cause = closedCause
            // Closing with the source's cause passes a source failure on to readers of the copy. A
            // null cause closes normally.
            channel.close(cause)
            // an empty source still reports its progress once
            if (cause == null && count == 0L) {
                listener(count, lim)
            }
        } finally {
            BufferPools.bytes.recycle(buffer)
        }
    }.channel
}
