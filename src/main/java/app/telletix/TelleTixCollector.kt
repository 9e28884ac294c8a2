package app.telletix

import Z.N_2
import e1.G_2

class TelleTixCollector(
    private val onOpen: TelleTixOpenAction
) : suspend (G_2) -> Unit {

    override suspend fun invoke(scope: G_2) {
        // Each gesture reported to the callback opens the chat feed.
        N_2.e(scope, CollectorCallback(onOpen))
    }
}
