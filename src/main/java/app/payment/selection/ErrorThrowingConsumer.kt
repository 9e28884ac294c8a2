/*
 * Rethrows each error it receives as an IllegalStateException whose message is the error's
 * toString text.
 */
package app.payment.selection

import io.reactivex.rxjava3.functions.Consumer

object ErrorThrowingConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        throw IllegalStateException(t.toString())
    }
}
