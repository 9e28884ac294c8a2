package app.di2

import app.config2.ConfigRepositoryProvider
import app.config2.ConstantsHolder
import prefetch.PrefetchRunner
import app.startup2.PrefetchCoordinator

// The id selects which of the two bindings this provider serves.
internal class ConstantsStringProvider(
    private val provider: dagger.internal.Provider<*>,
    private val id: Int,
) : dagger.internal.Factory<Any> {

    override fun get(): Any =
        when (id) {
            0 -> {
                // Id 0 needs a ConfigRepositoryProvider, or the cast throws ClassCastException.
                val constants = (provider as ConfigRepositoryProvider).get() as ConstantsHolder
                val value = constants.apiUrl()
                dagger.internal.Preconditions.checkNotNullFromProvides(value)
                value
            }
            else -> {
                // Any other id builds a new PrefetchRunner over the provided coordinator on each call.
                val prefetchCoordinator = provider.get() as PrefetchCoordinator
                PrefetchRunner(prefetchCoordinator)
            }
        }
}
