/*
 * Wraps a loaded pay-over-time state in a non-empty Optional so it fits the Optional slot of the
 * zip.
 */
package app.di.factories

import app.pelvofen.content.MibeRaState
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

object OptionalWrapper :
    Function<MibeRaState, Optional<MibeRaState>> {
    override fun apply(t: MibeRaState): Optional<MibeRaState> {
        return Optional.of(t)
    }
}
