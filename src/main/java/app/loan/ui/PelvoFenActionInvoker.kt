package app.loan.ui

import app.pelvofen.content.ActionKind
import app.pelvofen.content.SymeDor
import app.pelvofen.mapper.parseActionDestination
import com.eldarix.pelvofen.network.superapp.PelvoFenSymeDor

private class PelvoFenActionInvoker(
    private val action: PelvoFenSymeDor,
    private val onResult: (SymeDor) -> Unit
) : () -> Unit {

    /**
     * Builds a fresh SymeDor on every call; the destination is null when action.data is null.
     */
    override fun invoke() {
        onResult(
            SymeDor(
                message = action.message,
                value = ActionKind.findByValue(action.value),
                type = action.type,
                actionData = action.data?.let { parseActionDestination(it) },
                trackingEvent = action.trackingEvent
            )
        )
    }
}
