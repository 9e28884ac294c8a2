/*
 * Builds a new AppWorkerFactory on each call and registers every WorkerFactory from the injected
 * set into it, in the set's iteration order.
 */
package app.di2

import androidx.work.WorkerFactory
import app.work.AppWorkerFactory

internal class FactoryRegistryProvider(
        private val factoriesProvider: dagger.internal.SetFactory<WorkerFactory>,
) : dagger.internal.Factory<AppWorkerFactory> {

    override fun get(): AppWorkerFactory {
        val factories = factoriesProvider.get()
        val registry = AppWorkerFactory()
        for (factory in factories) {
            registry.addFactory(factory)
        }
        return registry
    }
}
