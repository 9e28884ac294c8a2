package app.attachment.viewer

import android.content.Context
import kotlinx.coroutines.withContext
import app.chat.MediaSaver
import scheduling.IoScheduler
import java.io.File

internal suspend fun saveFileSuspend(
  context: Context,
  file: File,
  onSaved: (String) -> Unit,
  fileName: String,
) {

  // The save runs on the IO scheduler. onSaved runs only after it returns, and is skipped if it
  // throws.
  withContext(IoScheduler.instance) { MediaSaver(context, file).save() }

  onSaved(fileName)
}
