package ui.pages

import app.http.client.ClientConfig

/**
 * Singleton function object that configures an empty exclude set.
 */
internal object EmptySetInstaller : (ClientConfig) -> Unit {
    override fun invoke(config: ClientConfig) {
        // Replaces any previously configured exclusions with an empty set.
        config.excluded = emptySet()
    }
}
