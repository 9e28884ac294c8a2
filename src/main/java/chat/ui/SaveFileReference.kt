package chat.ui

import android.content.Context
import app.chat.MediaFiles
import java.io.File

/**
 * Invokable class that saves a transcript file via [MediaFiles.save].
 */
internal class SaveFileReference(private val context: Context) : (File, String) -> Unit {
    /**
     * Runs on the caller's thread and, unlike saveFileCoroutine, passes an explicit file name.
     */
    override fun invoke(file: File, fileName: String) {
        MediaFiles.save(context, fileName, file)
    }
}
