/*
 * Combines only the session-ensuring and tracking decorators into one CompositeDecorator, built
 * fresh on each get().
 */
package app.di3

import dagger.internal.Factory
import dagger.internal.Provider
import app.network.result.SingleTransformerFactory
import network.decorator.CompositeDecorator
import network.decorator.EnsureSessionDecorator
import network.decorator.TrackingDecorator

class SessionDecoratorSetFactoryWithoutAuth(
    val ensureSessionProvider: Provider<*>,
    val trackRequestProvider: Provider<TrackingDecorator>
): Factory<Any> {
    override fun get(): Any {
        // The untyped provider must yield an EnsureSessionDecorator, or the cast throws
        // ClassCastException.
        val ensureSession = ensureSessionProvider.get() as EnsureSessionDecorator
        val trackRequest = trackRequestProvider.get()
        return CompositeDecorator(
            setOf<SingleTransformerFactory>(ensureSession, trackRequest)
        )
    }
}
