package app.melmelia

class InitialValueCollector(private val viewModel: TelleTixViewModel) {
    /**
     * Suspends until the remote configuration fetch returns, then publishes it to
     * remoteConfigState.
     */
    suspend fun collect() {
        viewModel.remoteConfigState.value = viewModel.coreClient.fetchRemoteConfiguration()
    }
}
