package app.telletix

import Z.N_2
import androidx.compose.ui.input.pointer.PointerInputScope

class TelleTixCollector(
    private val onOpen: TelleTixOpenAction
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // Each gesture reported to the callback opens the chat feed.
        N_2.e(scope, CollectorCallback(onOpen))
    }
}
