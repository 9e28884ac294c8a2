package app.multibindings

import app.dagger.Preconditions2
import app.dagger.Provider2
import app.deeplink.home.GuaranteeJaldelinDeepLink
import app.deeplink.home.GuaranteeJaldelinFactory

class GuaranteeDeeplinkActionSetProvider: Provider2<Set<GuaranteeJaldelinDeepLink>> {

    /**
     * Returns a one-element set with the factory-held instance, null-checked before returning.
     */
    override fun get(): Set<GuaranteeJaldelinDeepLink> {
        val set = setOf<GuaranteeJaldelinDeepLink>(GuaranteeJaldelinFactory.InstanceHolder.INSTANCE.get())
        Preconditions2.checkNotNullFromProvides(set)
        return set
    }
}
