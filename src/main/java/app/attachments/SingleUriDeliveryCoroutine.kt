/*
 * Suspend function object that wraps its single URI in a one-element list and passes it to
 * onResult; the scope is unused.
 */
package app.attachments

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class SingleUriDeliveryCoroutine(
    private val onResult: (List<Uri>) -> Unit,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = listOfNotNull(uri)
        onResult(result)
    }
}
