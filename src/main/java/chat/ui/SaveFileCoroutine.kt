/*
 * Runs MediaFiles.save on Dispatchers.IO, suspending the caller until it finishes without blocking
 * the caller's thread.
 */
package chat.ui

import android.content.Context
import app.chat.MediaFiles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun saveFileCoroutine(context: Context, file: File): Unit =
    withContext(Dispatchers.IO) { MediaFiles.save(context, file) }
