/*
 * Dagger provider of two Moshi polymorphic adapter factories, one for each checkout response base
 * type. Each factory picks the concrete class from the JSON "step" field, using the subtypes from
 * that class's TYPES. Each get builds a new set, while InstanceHolder keeps one shared provider.
 */
package app.di.providers3

import com.eldarix.checkout.api.network.response.CheckoutEntryPointResponse
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.sharedutils.network.withSubtypes
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dagger.internal.Preconditions
import dagger.internal.Provider

class CheckoutPolymorphicFactory : Provider<Set<PolymorphicJsonAdapterFactory<*>>> {
  override fun get(): Set<PolymorphicJsonAdapterFactory<*>> =

    Preconditions.checkNotNull(
      setOf(
        PolymorphicJsonAdapterFactory.of(CheckoutPfResponse::class.java, "step").withSubtypes(
          CheckoutPfResponse.TYPES
        ),
        PolymorphicJsonAdapterFactory.of(CheckoutEntryPointResponse::class.java, "step").withSubtypes(
          CheckoutEntryPointResponse.TYPES
        )
      )
    )

  object InstanceHolder {
    @JvmField
    val INSTANCE = CheckoutPolymorphicFactory()
  }
}
