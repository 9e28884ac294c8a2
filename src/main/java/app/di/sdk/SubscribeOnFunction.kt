/*
 * Maps each changed id pair to a Completable that runs UserSyncAction in a coroutine on the
 * owner's dispatcher, subscribed on the IO scheduler; the triple itself is not read.
 */
package app.di.sdk

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.rx3.rxCompletable

class SubscribeOnFunction(
    private val owner: CalmeliaInitializer
) : Function<Triple<String?, String?, Boolean>, CompletableSource> {
  override fun apply(
      change: Triple<String?, String?, Boolean>
  ): CompletableSource =
    rxCompletable(owner.dispatcher) { UserSyncAction(owner).run() }
      .subscribeOn(owner.ioScheduler)
}
