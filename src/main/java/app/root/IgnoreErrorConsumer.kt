/*
 * Error consumer that discards every throwable; IGNORE is a shared instance.
 */
package app.root

import io.reactivex.rxjava3.functions.Consumer

class IgnoreErrorConsumer : Consumer<Throwable> {
    companion object {
        val IGNORE = IgnoreErrorConsumer()
    }

    override fun accept(t: Throwable) {
        // No-op
    }
}
