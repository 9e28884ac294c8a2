package app.di2

import io.reactivex.rxjava3.core.Scheduler

internal class SchedulerWrapperProvider(
        private val schedulerProvider: javax.inject.Provider<Scheduler>,
) : dagger.internal.Factory<Cw.G_2?> {

    override fun get(): Cw.G_2? = wrap(schedulerProvider.get())

    companion object {
        @JvmStatic
        fun wrap(scheduler: Scheduler): Cw.G_2? {
            // A scheduler that is a Jw.b_2 yields null; any other is wrapped in a new Jw.v_2.
            val dispatcher: Cw.G_2? = if (scheduler is Jw.b_2) null else Jw.v_2(scheduler)
            dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher)
            return dispatcher
        }
    }
}
