/*
 * Turns the monitor's status flow into an eagerly started state flow that starts as Unknown, and
 * feeds each status to a StatusUpdater; collectLatest cancels work on a status once a newer one
 * arrives.
 */
package app.readack

import app.network.NetworkStatus
import app.network.StatusUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn

suspend fun ConversationClient.observeNetwork(scope: CoroutineScope) {
    networkMonitor.statusChannelFlow
        .stateIn(scope, SharingStarted.Eagerly, NetworkStatus.Unknown)
        .collectLatest(StatusUpdater(networkMonitor))
}
