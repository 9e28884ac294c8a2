/*
 * Supplies RxJava's shared computation scheduler to the dependency graph with a non-null check,
 * and keeps one stateless instance in Holder for reuse.
 */
package app.di2

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

internal class ComputationSchedulerProvider : dagger.internal.Factory<@JvmSuppressWildcards Scheduler> {

    override fun get(): Scheduler {
        val scheduler = Schedulers.computation()
        dagger.internal.Preconditions.checkNotNullFromProvides(scheduler)
        return scheduler
    }

    object Holder {
        @JvmField
        val instance = ComputationSchedulerProvider()
    }
}
