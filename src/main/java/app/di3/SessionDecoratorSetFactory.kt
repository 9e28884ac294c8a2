/*
 * Combines the session-ensuring, tracking and unauthorized decorators into one CompositeDecorator,
 * built fresh on each get().
 */
package app.di3

import dagger.internal.Factory
import dagger.internal.Provider
import app.network.result.SingleTransformerFactory
import network.decorator.CompositeDecorator
import network.decorator.EnsureSessionDecorator
import network.decorator.TrackingDecorator
import network.decorator.UnauthorizedDecorator

class SessionDecoratorSetFactory(
    val detectUnauthorizedProvider: Provider<*>,
    val ensureSessionProvider: Provider<EnsureSessionDecorator>,
    val trackRequestProvider: Provider<TrackingDecorator>
): Factory<Any> {
    override fun get(): Any {
        val ensureSession = ensureSessionProvider.get()
        val trackRequest = trackRequestProvider.get()
        val detectUnauthorized = detectUnauthorizedProvider.get() as UnauthorizedDecorator
        // setOf keeps insertion order but drops entries that are equal, so two providers that
        // return equal decorators leave fewer than three.
        return CompositeDecorator(
            setOf<SingleTransformerFactory>(ensureSession, trackRequest, detectUnauthorized)
        )
    }
}
