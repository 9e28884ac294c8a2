package app.di.providers

import app.deeplink.bnpledu.ActionProvider
import app.deeplink.bnpledu.MibeRaParamsSource
import dagger.internal.Factory

class MibeRaActionFactory() : Factory<Any> {
    override fun get(): Any? {
        // Returns the holder's instance cast to MibeRaParamsSource, so no injected
        // dependencies are needed.
        val actionProvider = ActionProvider.InstanceHolder.INSTANCE.get() as MibeRaParamsSource
        return actionProvider
    }
}
