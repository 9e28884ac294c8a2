/*
 * Suspend function object that hands its stored URI list to onResult each time it runs, without
 * using the scope or suspending.
 */
package app.attachments

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class ListInvokeCoroutine(
    private val onResult: (List<Uri>) -> Unit,
    private val items: List<Uri>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult(items)
    }
}
