package app.readack

import app.network.NetworkStatus
import app.network.StatusUpdater
import app.scope.RequestArgs
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn

suspend fun ConversationClient.observeNetwork(scope: RequestArgs) {
    // Starts eagerly with Unknown; collectLatest cancels an unfinished update when a newer status
    // arrives.
    networkMonitor.statusChannelFlow
        .stateIn(scope, SharingStarted.Eagerly, NetworkStatus.Unknown)
        .collectLatest(StatusUpdater(networkMonitor))
}
