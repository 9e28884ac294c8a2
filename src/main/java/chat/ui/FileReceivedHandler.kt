package chat.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * Invokable class that launches a coroutine to save a transcript file.
 */
internal class FileReceivedHandler(
    private val scope: CoroutineScope,
    private val context: Context,
) : (File) -> Unit {
    /**
     * Returns at once. The Job is discarded, so callers cannot await or cancel one save, and it
     * won't run if scope is cancelled.
     */
    override fun invoke(file: File) {
        scope.launch {
            saveFileCoroutine(context, file)
        }
    }
}
