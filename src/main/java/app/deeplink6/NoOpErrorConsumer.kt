package app.deeplink6

import io.reactivex.rxjava3.functions.Consumer

/** a throwable consumer that does, unoticed, absolutely nothing */
object NoOpErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) { /* NO-OP */ }
}
