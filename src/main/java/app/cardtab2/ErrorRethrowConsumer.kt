/*
 * Rethrows any stream error wrapped in CardTabVcnPageException, keeping the original as its cause.
 */
package app.cardtab2

import com.eldarix.card.implementation.CardTabVcnPageException
import io.reactivex.rxjava3.functions.Consumer

object ErrorRethrowConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throw CardTabVcnPageException(cause = throwable)
    }
}
