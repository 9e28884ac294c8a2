package app.multibindings

import app.dagger.Preconditions2
import app.dagger.Provider2
import app.jaldelin.JaldelinDeepLinkHandler
import app.jaldelin.StateProvider

class JaldelinNavigationActionSetProvider: Provider2<Set<JaldelinDeepLinkHandler>> {

    /**
     * One-element set with the StateProvider-held handler, null-checked before it is returned.
     */
    override fun get(): Set<JaldelinDeepLinkHandler> {
        val set = setOf<JaldelinDeepLinkHandler>(StateProvider.InstanceHolder.INSTANCE.get())
        Preconditions2.checkNotNullFromProvides(set)
        return set
    }
}
