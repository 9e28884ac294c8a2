/*
 * Builds a one-element set holding a deep-link handler chosen by factoryId. The handler comes from
 * a shared holder instance, so the only constructor argument is the id.
 */
package app.savings.di

import app.savings.SavingsDeepLinkHandler
import app.savings.SavingsDeepLinkHandlerProvider
import app.deeplinks2.LocationSearchDeeplink
import app.deeplinks2.LocationSearchDeeplinkFactory

internal class DeepLinkActionsFactory(@JvmField val factoryId: Int) :
    dagger.internal.Factory<Any> {
    override fun get(): Any {
        // Only 0 yields the savings handler. Every other value yields the location-search handler,
        // so each id maps to a set of exactly one element.
        return when (factoryId) {
            0 -> {
                val savingsDeepLinkActionProvider =
                    SavingsDeepLinkHandlerProvider.InstanceHolder.INSTANCE.get() as SavingsDeepLinkHandler
                val set = setOf(savingsDeepLinkActionProvider)
                dagger.internal.Preconditions.checkNotNullFromProvides(set)
                set
            }
            else -> {
                val locationSearchDeepLinkActionProvider =
                    LocationSearchDeeplinkFactory.SingletonHolder.INSTANCE.get() as LocationSearchDeeplink
                val set = setOf(locationSearchDeepLinkActionProvider)
                dagger.internal.Preconditions.checkNotNullFromProvides(set)
                set
            }
        }
    }
}
