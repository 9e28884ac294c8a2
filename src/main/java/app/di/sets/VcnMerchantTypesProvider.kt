/*
 * Provides a one-element set with a polymorphic adapter factory for VcnMerchantResponse. It is
 * configured with the "product_type" key, VcnMerchantResponse.TYPES and the Unknown subclass.
 * InstanceHolder keeps one shared provider.
 */
package app.di.sets

import com.eldarix.shopping.network.api.VcnMerchantResponse
import dagger.internal.Preconditions
import dagger.internal.Provider
import serialization.PolymorphicAdapterFactory as PolymorphicType

class VcnMerchantTypesProvider : Provider<Set<Any>> {
    override fun get(): Set<Any> {
        val set = setOf<Any>(
            PolymorphicType(
                VcnMerchantResponse::class.java,
                "product_type",
                VcnMerchantResponse.TYPES,
                VcnMerchantResponse.UnknownVcnMerchantResponse::class.java,
            ),
        )
        // Dagger's check throws if the set is null, and setOf never returns null.
        Preconditions.checkNotNullFromProvides(set)
        return set
    }

    /** Holds the shared instance. */
    object InstanceHolder {
        @JvmField
        val instance = VcnMerchantTypesProvider()
    }
}
