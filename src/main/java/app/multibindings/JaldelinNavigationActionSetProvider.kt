/*
 * Supplies a one-element set holding StateProvider's shared handler instance, cast to
 * JaldelinDeepLinkHandler. The cast throws if the instance has another type.
 */
package app.multibindings

import dagger.internal.Preconditions
import dagger.internal.Provider
import app.jaldelin.JaldelinDeepLinkHandler
import app.jaldelin.StateProvider

class JaldelinNavigationActionSetProvider: Provider<Set<JaldelinDeepLinkHandler>> {

    override fun get(): Set<JaldelinDeepLinkHandler> {
        val set = setOf(StateProvider.HandlerHolder.instance.get() as JaldelinDeepLinkHandler)
        Preconditions.checkNotNullFromProvides(set)
        return set
    }
}
