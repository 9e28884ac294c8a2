/*
 * Discards the timer tick and returns the held Completable, so it runs after the delay.
 */
package app.network.core

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class DelayedCompletableMapper(val completable: Completable) : Function<Long, Completable> {
    override fun apply(it: Long): Completable {
        return completable
    }
}
