/*
 * Suspend function object that passes its fixed URI list to onResult when invoked; the coroutine
 * scope argument is ignored and nothing suspends.
 */
package app.attachments

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class ListDeliveryCoroutine(
    private val onResult: (List<Uri>) -> Unit,
    private val items: List<Uri>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = onResult(items)
}
