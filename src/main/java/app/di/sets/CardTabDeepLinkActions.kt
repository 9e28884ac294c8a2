package app.di.sets

import app.cardtab.CardTabProvider
import app.cardtab.CardTabProviderFactory
import inject.Preconditions2
import inject.Provider2

class CardTabDeepLinkActions : Provider2<Set<CardTabProvider>> {

    override fun get(): Set<CardTabProvider> {
        // The factory's shared instance is cast, so a provider of another type fails here.
        val cardTabDeepLinkActionProvider = CardTabProviderFactory.InstanceHolder.instance.get() as CardTabProvider
        // The set always holds exactly this one provider.
        val set = setOf(cardTabDeepLinkActionProvider)
        Preconditions2.validate(set)
        return set
    }
}
