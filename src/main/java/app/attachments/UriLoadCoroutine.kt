/*
 * Suspend step that prepares a new file URI and launches an activity-result request with it. The
 * file name comes from MediaFiles, and PhotoUriCreator builds the URI on the IO dispatcher so the
 * calling thread is not blocked.
 */
package app.attachments

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.chat.MediaFiles
import app.chat.PhotoUriCreator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UriLoadCoroutine(
    private val context: Context,
    private val onUriLoaded: ManagedActivityResultLauncher<Uri, Boolean>,
    private val uriState: MutableState<Uri?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        val path: String = MediaFiles.createFileName()
        // A null result ends the step silently: nothing is stored and nothing is launched.
        val uri: Uri? = withContext(Dispatchers.IO) { PhotoUriCreator(context, path).create() }
        if (uri != null) {
            // Stored before launching, so the URI is already in state when the launcher's result
            // comes back.
            uriState.value = uri
            onUriLoaded.launch(uri)
        }
    }
}
