/*
 * Copies an input stream to an output stream, closes both, and logs failures instead of throwing
 * them.
 */
package app.chat

import java.io.BufferedInputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.logging.Level

class StreamCopier(
    private val input: InputStream?,
    private val output: OutputStream
) {
    suspend fun copy() {
        try {
            // A null input returns at once and leaves the output open and unwritten.
            if(input == null) return
            val buffer = if(input is BufferedInputStream) input
            else BufferedInputStream(input,DEFAULT_BUFFER_SIZE)

            buffer.use {
                // readBytes loads the whole input into memory before one single write, so peak
                // memory grows with the stream size.
                output.use { it.write(buffer.readBytes()) }
            }
            input.close()
        }catch (e: Exception){
            MediaFiles.logger.log(Level.WARNING,"Failed to write file: ${e.message}")
        }
    }
}
