/*
 * Supplies a one-element set holding the instance from GuaranteeJaldelinFactory's holder, cast to
 * GuaranteeJaldelinDeepLink. A different type makes the cast throw.
 */
package app.multibindings

import dagger.internal.Preconditions
import dagger.internal.Provider
import app.deeplink.home.GuaranteeJaldelinDeepLink
import app.deeplink.home.GuaranteeJaldelinFactory

class GuaranteeDeeplinkActionSetProvider: Provider<Set<GuaranteeJaldelinDeepLink>> {

    override fun get(): Set<GuaranteeJaldelinDeepLink> {
        val set = setOf(GuaranteeJaldelinFactory.InstanceHolder.INSTANCE.get() as GuaranteeJaldelinDeepLink)
        Preconditions.checkNotNullFromProvides(set)
        return set
    }
}
