package app.checkout.options

import com.eldarix.pelvofen.network.superapp.PelvoFenSymeDor
import app.pelvofen.content.SymeDor
import app.pelvofen.content.ActionKind
import app.pelvofen.mapper.PelvoFenMapper

/**
 * The action is non-null, so every call builds a new SymeDor and always invokes the callback.
 */
class SymeDorThunk(private val action: PelvoFenSymeDor, private val callback: (SymeDor) -> Unit) : Function0<Unit> {

    override operator fun invoke() {
        // The destination is parsed only when data is present. Otherwise it is null.
        val mappedSymeDor =
          SymeDor(
            message = action.message,
            value = ActionKind.findByValue(action.value),
            type = action.type,
            actionData = action.data?.let { data -> PelvoFenMapper.parseActionDestination(data) },
            trackingEvent = action.trackingEvent
          )

        callback.invoke(mappedSymeDor)
    }
}
