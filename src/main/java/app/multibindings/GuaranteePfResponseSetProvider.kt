/*
 * Supplies a one-element set holding a PolymorphicAdapterFactory built from four values:
 * GuaranteePfResponse as the base class, the key "step", GuaranteePfResponse.TYPES, and
 * GuaranteePfUnknownResponse. Every get call builds a new factory.
 */
package app.multibindings

import dagger.internal.Preconditions
import dagger.internal.Provider
import serialization.PolymorphicAdapterFactory
import com.eldarix.guarantee.network.response.GuaranteePfResponse

class GuaranteePfResponseSetProvider: Provider<Set<PolymorphicAdapterFactory<*>>> {

    override fun get(): Set<PolymorphicAdapterFactory<*>> {
        val set = setOf<PolymorphicAdapterFactory<GuaranteePfResponse>>(
            PolymorphicAdapterFactory<GuaranteePfResponse>(
            GuaranteePfResponse::class.java, 
            
                    "step", 
                    GuaranteePfResponse.TYPES, 
                    GuaranteePfResponse.GuaranteePfUnknownResponse::class.java)
        
        )
        Preconditions.checkNotNullFromProvides(set)
        return set
    }

    object GuaranteePfResponseSetProviderHolder {
        @JvmField
        val INSTANCE = GuaranteePfResponseSetProvider()
    }
}
