package app.di2

internal class FactoryRegistryProvider(
        private val factoriesProvider: dagger.internal.SetFactory<x3.A_2>,
) : dagger.internal.Factory<x3.d_2> {

    override fun get(): x3.d_2 {
        val factories = factoriesProvider.get()
        // Each call builds a new registry, adding factories in iteration order.
        val registry = x3.d_2()
        for (factory in factories) {
            registry.b.add(factory)
        }
        return registry
    }
}
