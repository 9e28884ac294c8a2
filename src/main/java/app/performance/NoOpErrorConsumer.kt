/*
 * An RxJava error consumer that silently discards every throwable it receives.
 */
package app.performance

import io.reactivex.rxjava3.functions.Consumer

internal object NoOpErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) = Unit
}
