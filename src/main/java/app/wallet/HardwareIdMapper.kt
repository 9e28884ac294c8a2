/*
 * Maps an optional hardware id to an ActiveWalletEvent. A present id is paired with the resolver's
 * Left value, and an absent id gives HardwareIdFail. If an id is present and the resolver is not a
 * Left, a ClassCastException is thrown.
 */
package app.wallet

import app.wallet.event.ActiveWalletEvent
import app.wallet.event.WalletCreationResult
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import app.network.status.Either

class HardwareIdMapper(
    private val resolver: Either<String, WalletCreationResult>,
) : Function<Optional<String>, ActiveWalletEvent> {
    override fun apply(hardwareIdOptional: Optional<String>): ActiveWalletEvent {
        return if (hardwareIdOptional.isPresent()) ActiveWalletEvent.ActiveWalletSuccess(
            hardwareIdOptional.get(),
            (resolver as Either.Left<String>).value
        ) else ActiveWalletEvent.HardwareIdFail
    }
}
