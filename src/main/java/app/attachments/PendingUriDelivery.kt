/*
 * Suspend function object that delivers whatever URI is pending in uriState to onResult, as an
 * empty list when none is pending or a one-element list otherwise.
 */
package app.attachments

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class PendingUriDelivery(
    private val onResult: (List<Uri>) -> Unit,
    private val uriState: MutableState<Uri?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = listOfNotNull(uriState.value)
        onResult(result)
        // Cleared only after delivery, so a later run does not hand the same URI over twice.
        uriState.value = null
    }
}
