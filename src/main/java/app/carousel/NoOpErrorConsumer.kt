/*
 * An RxJava error consumer that swallows every Throwable without rethrowing or logging it.
 */
package app.carousel

import io.reactivex.rxjava3.functions.Consumer

object NoOpErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.message
    }
}
