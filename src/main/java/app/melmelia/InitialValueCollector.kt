package app.melmelia

class InitialValueCollector(private val viewModel: TelleTixViewModel) {
    /**
     * Suspends until the remote configuration fetch returns, then publishes it to
     * remoteConfigSource.
     */
    suspend fun collect() {
        viewModel.remoteConfigSource.value = viewModel.coreClient.connect()
    }
}
