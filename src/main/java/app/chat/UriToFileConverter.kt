/*
 * Copies the content behind a URI into a new file in the photo directory. The file name comes from
 * the MediaFiles filename pattern filled with the current time in milliseconds, plus an extension
 * taken from the MIME type the resolver reports. Any exception is logged and gives a null result.
 */
package app.chat

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.util.logging.Level
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UriToFileConverter(
    private val context: Context,
    private val uri: Uri
) {
    suspend fun convert() : File? {
        try{
            val fileName = String.format(MediaFiles.filenamePattern(), System.currentTimeMillis())
            val mimeType = MimeTypeMap.getSingleton()
            // When no extension is found for the reported type, the file is saved under the bare
            // generated name.
            val extension = mimeType.getExtensionFromMimeType(
                context.applicationContext.contentResolver.getType(uri)
            )
            val input = context.applicationContext.contentResolver.openInputStream(uri)
            return withContext(Dispatchers.IO){
                StreamToFileWriter(
                    input = input,
                    context, if (extension != null) "$fileName.$extension" else fileName
                ).write()
            }
        }catch (e: Exception){
            MediaFiles.logger.log(Level.WARNING,"failed to convert uri to file: ${e.message}")
        }
        return null
    }
}
