package app.jaldelin.types

import com.eldarix.coreprequal.network.response.CoreJaldelinPfResponse
import dagger.internal.Preconditions
import dagger.internal.Provider
import serialization.PolymorphicAdapterFactory

class CoreJaldelinPfSetFactory : Provider<Set<PolymorphicAdapterFactory<*>>> {


  override fun get(): Set<PolymorphicAdapterFactory<*>> {
    // Binds CoreJaldelinPfResponse through its "step" field to the subtypes in TYPES, with
    // CoreJaldelinPfUnknownResponse as the fallback class.
    val set: Set<PolymorphicAdapterFactory<*>> = setOf(
        PolymorphicAdapterFactory(
            CoreJaldelinPfResponse::class.java,
            "step",
            CoreJaldelinPfResponse.TYPES,
            CoreJaldelinPfResponse.CoreJaldelinPfUnknownResponse::class.java
        )
    )
    Preconditions.checkNotNull(set)
    return set
  }

  // Holds the single shared factory instance.
  object InstanceHolder {

    @JvmField
    val INSTANCE = CoreJaldelinPfSetFactory()

  }
}
