package app.startup2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Supplier

/**
 * The startup's AXP step. Experiment assignments now come with the experiment client's sync,
 * which the state machine already awaits (calmeliaInitializer), so this step has nothing of its
 * own to fetch and completes at once.
 */
class FetchAxpSupplier : Supplier<CompletableSource> {
    override fun get(): CompletableSource = Completable.complete()
}
