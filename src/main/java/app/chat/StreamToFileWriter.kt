/*
 * Writes an input stream into a named file in the MediaFiles photo directory, using StreamCopier
 * on the IO dispatcher, and returns that file.
 */
package app.chat

import android.content.Context
import java.io.File
import java.io.InputStream
import java.util.logging.Level
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StreamToFileWriter(
    private val input: InputStream?,
    private val context: Context,
    private val fileName: String
) {
    suspend fun write() : File? {
        try {
            // A null input creates no file and ends with a null result.
            input?.let {
                val file = File(MediaFiles.photoDirectory(context), fileName)
                val output = file.outputStream()
                withContext(Dispatchers.IO){
                    StreamCopier(
                        input = input,
                        output = output
                    ).copy()
                }
                // The file is returned even if StreamCopier logged a copy failure, because
                // StreamCopier does not rethrow.
                return file
            }
        }catch (e: Exception){
            MediaFiles.logger.log(Level.WARNING,"Failed to write file: ${e.message}")
        }
        return null
    }
}
