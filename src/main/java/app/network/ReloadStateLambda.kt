/*
 * Suspend lambda that ignores the scope it is given and runs the source's delayed task with the
 * stored destination, which may be null.
 */
package app.network

import com.salesforce.android.smi.ui.internal.navigation.TelleTixDestination
import kotlinx.coroutines.CoroutineScope

class ReloadStateLambda(
    private val source: DelayedTask<Any?, Any?>,
    private val destination: TelleTixDestination?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.runWithDelays(destination)
    }
}
