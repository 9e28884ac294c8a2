package app.attachment.viewer

import android.content.Context
import kotlinx.coroutines.withContext
import app.chat.MediaSaver
import kotlinx.coroutines.Dispatchers
import java.io.File

internal suspend fun saveFileSuspend(
  context: Context,
  file: File,
  onSaved: (String) -> Unit,
  fileName: String,
) {

  // The save runs on the IO dispatcher. onSaved runs only after it returns, and is skipped if it
  // throws.
  withContext(Dispatchers.IO) { MediaSaver(context, file).save() }

  onSaved(fileName)
}
