package app.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking

/**
 * Where chat photos and attachments are written, how they are named, and how they are shared or
 * saved to the device's shared storage.
 */
object MediaFiles {
    val logger: Logger = Logger.getLogger(MediaFiles::class.java.name)

    /** The app's private folder for chat media, made on first use. */
    fun photoDirectory(context: Context): File =
        File(context.applicationContext.filesDir, "smi").apply { mkdirs() }

    /** A content URI other apps (the camera, a share target) can be granted for [file]. */
    fun uriFor(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".provider", file)

    /** Takes the current time in milliseconds. */
    fun filenamePattern(): String = "IMG_%d"

    fun createFileName(): String = String.format(filenamePattern(), System.currentTimeMillis())

    /** Copies [file] to shared storage; null when that failed (MediaSaver logs why). */
    suspend fun save(context: Context, file: File): Uri? = MediaSaver(context, file).save()

    /** Saves [file] under [fileName], on the caller's thread. */
    fun save(context: Context, fileName: String, file: File): Uri? {
        val named = if (file.name == fileName) file
        else file.copyTo(File(context.cacheDir, fileName), overwrite = true)
        return runBlocking { save(context, named) }
    }

    /** Opens the system share sheet for [file], titled [name]. */
    fun shareFile(context: Context, name: String, file: File) {
        val type = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.extension.lowercase()) ?: "application/octet-stream"
        val send = Intent(Intent.ACTION_SEND)
            .setType(type)
            .putExtra(Intent.EXTRA_STREAM, uriFor(context, file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(
            Intent.createChooser(send, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
