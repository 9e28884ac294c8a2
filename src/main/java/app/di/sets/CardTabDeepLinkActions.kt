/*
 * Supplies a one-element set holding the shared CardTabProvider instance for Dagger set injection.
 * The cast throws ClassCastException if the holder's instance is not a CardTabProvider.
 */
package app.di.sets

import app.cardtab.CardTabProvider
import app.cardtab.CardTabProviderFactory
import dagger.internal.Preconditions
import dagger.internal.Provider

class CardTabDeepLinkActions : Provider<Set<CardTabProvider>> {

    override fun get(): Set<CardTabProvider> {
        val cardTabDeepLinkActionProvider = CardTabProviderFactory.CardTabProviderHolder.instance.get() as CardTabProvider
        val set = setOf(cardTabDeepLinkActionProvider)
        Preconditions.checkNotNullFromProvides(set)
        return set
    }
}
