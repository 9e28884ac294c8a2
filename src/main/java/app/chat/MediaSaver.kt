/*
 * Copies a local file into shared storage so it shows up outside the app, and returns a URI for
 * the copy or null on failure. save() derives a MIME type and a Pictures or Downloads folder from
 * the file name. It then hands the work to MediaStoreInserter on Android 10 and later, or to
 * PublicDirectoryCopier on older versions. Both helpers run the byte copy through StreamCopier on
 * the IO dispatcher.
 */
package app.chat

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.network.AttachmentDirectories
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.logging.Level
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaSaver(
    private val context: Context,
    private val file: File
) {

    class PublicDirectoryCopier(
        private val label: String,
        private val file: File
    ) {
        /**
         * Writes a file with the same name into the public directory named by label, overwriting
         * any file already there. Copy errors are logged inside StreamCopier, so the file URI is
         * still returned.
         */
        suspend fun copy() : Uri {
            val saveDir = Environment.getExternalStoragePublicDirectory(label)
            val saveFile = File(saveDir , file.name )
            val input = FileInputStream(file)
            val output = FileOutputStream(saveFile)
            withContext(Dispatchers.IO) {
                StreamCopier(
                    input = input,
                    output = output
                ).copy()
            }
            return Uri.fromFile(saveFile)
        }
    }

    class MediaStoreInserter(
        private val context: Context,
        private val isImage: Boolean,
        private val file: File,
        private val mimeType: String?,
        private val relativePath: String
    ) {
        /**
         * Returns null when there is no content resolver or the insert yields no URI. The MIME
         * type can be null when the extension was not recognised.
         */
        suspend fun insert(): Uri? {
            val resolver = context.contentResolver ?: return null
            val mediaUri : Uri = if(isImage){
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }else{
                MediaStore.Downloads.EXTERNAL_CONTENT_URI
            }
            val fileToSave = ContentValues().apply{
                put(MediaStore.MediaColumns.DISPLAY_NAME, file.nameWithoutExtension)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
            }
            return resolver.insert(mediaUri, fileToSave)?.let {uri ->
                // The entry's URI is returned even when no output stream could be opened
                resolver.openOutputStream(uri)?.let { it ->
                    val input = FileInputStream(file)
                    withContext(Dispatchers.IO){
                        StreamCopier(input,it).copy()
                    }
                }
                uri
            }
        }
    }

    suspend fun save() : Uri? {
        try {

            AttachmentDirectories.ensureDirectory(
                context.applicationContext.filesDir.toString() + "/smi/")

            // Whitespace is replaced only for the extension lookup, and both helpers still use the
            // unchanged file.name. For example, 'my photo.jpg' becomes 'my_photo.jpg', which gives
            // extension jpg, type image/jpeg and the Pictures directory.
            val fileName =  file.name.replace("\\s".toRegex(), "_")
            val extension = MimeTypeMap.getFileExtensionFromUrl(fileName)
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            // An unknown extension gives a null type, which counts as not an image and sends the
            // file to Downloads.
            val isImage = mimeType?.startsWith("image/") ?: false
            val path = (
                if(isImage) Environment.DIRECTORY_PICTURES
                else Environment.DIRECTORY_DOWNLOADS
            )

            // MediaStore insertion from Android 10 on, direct copy to the public directory before
            return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                MediaStoreInserter(
                    context,
                    isImage,
                    file,
                    mimeType,
                    path
                ).insert()
            }else{
                PublicDirectoryCopier(path,file).copy()
            }

        }catch (e: Exception){
            // Any failure, including the directory setup, is logged and save() falls through to
            // return null.
            MediaFiles.logger.log(Level.WARNING,"Save media failed: ${e.message}")
        }
        return null
    }
}
