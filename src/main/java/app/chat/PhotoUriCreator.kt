/*
 * Builds a URI for a new fileName.jpg in the MediaFiles photo directory, and logs and returns null
 * if either lookup throws.
 */
package app.chat

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.logging.Level

class PhotoUriCreator(
    private val context: Context,
    private val fileName: String
) {
    suspend fun create() : Uri? {
        return try {
            val file = File(MediaFiles.photoDirectory(context),"$fileName.jpg")
            MediaFiles.uriFor(context,file)
        }catch (e: Exception){
            MediaFiles.logger.log(Level.WARNING,"Failed to create new photo URI: ${e.message}")
            null
        }
    }
}
