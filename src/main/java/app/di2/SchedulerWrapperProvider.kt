/*
 * Turns the injected RxJava scheduler into a coroutine dispatcher. wrap is static, so the same
 * conversion can be used without a provider instance.
 */
package app.di2

import io.reactivex.rxjava3.core.Scheduler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx3.asCoroutineDispatcher

internal class SchedulerWrapperProvider(
        private val schedulerProvider: javax.inject.Provider<Scheduler>,
) : dagger.internal.Factory<CoroutineDispatcher> {
    override fun get(): CoroutineDispatcher = wrap(schedulerProvider.get())

    companion object {
        /** The scheduler as a coroutine dispatcher, so coroutines run on the same threads. */
        @JvmStatic
        fun wrap(scheduler: Scheduler): CoroutineDispatcher {
            // The conversion runs on every get(), but the work it dispatches still runs on the
            // wrapped scheduler's threads.
            val dispatcher: CoroutineDispatcher = scheduler.asCoroutineDispatcher()
            dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher)
            return dispatcher
        }
    }
}
