/*
 * Holds the state shared with ConnectionStateFlow: the pending reset job, a channel for delayed
 * resets, and the merged stream that callers collect.
 */
package chat.feed

import app.network.NetworkStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.merge

class ConnectionStateTracker(internal val scope: CoroutineScope, flow: Flow<NetworkStatus>) {

    enum class ConnectionState {
        None,
        Connected,
        Disconnected
    }

    /**
     * Each Offline or Connected status cancels and replaces this job.
     */
    internal var activeJob: Job? = null

    /**
     * It has no replay or buffer, so a reset emitted while nothing collects is dropped.
     */
    internal val stateChannel = MutableSharedFlow<ConnectionState>()

    // Leading Connected statuses are skipped; later resets to None come through stateChannel.
    val connectionState = merge(
        ConnectionStateFlow(flow.dropWhile { it == NetworkStatus.Connected }, this),
        stateChannel
    )
}
