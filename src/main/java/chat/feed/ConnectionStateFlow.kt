/*
 * Maps each network status from the upstream flow to a connection state for one collector. The
 * emitter shares the tracker's pending job, scope and channel. Offline and Connected cancel any
 * pending job before mapping. Connected also starts a job that later pushes None through the
 * tracker's channel, so Connected is only shown for a short time.
 */
package chat.feed

import app.network.NetworkStatus
import chat.feed.ConnectionStateTracker.ConnectionState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ConnectionStateFlow(
    private val upstream: Flow<NetworkStatus>,
    private val connectionStateTracker: ConnectionStateTracker
) : Flow<ConnectionState> {
    override suspend fun collect(collector: FlowCollector<ConnectionState>) {
        upstream.collect(ConnectionStateEmitter(collector, connectionStateTracker))
    }

    class ConnectionStateEmitter(
        private val collector: FlowCollector<ConnectionState>,
        private val connectionStateTracker: ConnectionStateTracker
    ) : FlowCollector<NetworkStatus> {

        override suspend fun emit(value: NetworkStatus) {
            val connectionState = when (value) {
                NetworkStatus.Unknown -> ConnectionState.None
                NetworkStatus.Offline -> {
                    // Cancelling here stops an earlier reset from emitting None after Disconnected
                    // has been shown.
                    connectionStateTracker.activeJob?.cancel()
                    connectionStateTracker.activeJob = null
                    ConnectionState.Disconnected
                }
                NetworkStatus.Connected -> {
                    // Cancelling the old job means a quick reconnect restarts the timer: with
                    // Connected at 0 ms and again at 2000 ms, a single None follows at 5000 ms.
                    connectionStateTracker.activeJob?.cancel()
                    connectionStateTracker.activeJob = null
                    // Falls back to None three seconds after connecting.
                    connectionStateTracker.activeJob = connectionStateTracker.scope.launch {
                        delay(3000)
                        connectionStateTracker.stateChannel.emit(ConnectionState.None)
                    }
                    ConnectionState.Connected
                }
            }
            collector.emit(connectionState)
        }
    }
}
