package app.jaldelin.types

import adapters.PolymorphicTypeBinding
import com.eldarix.coreprequal.network.response.CoreJaldelinPfResponse
import dagger.internal.Preconditions
import dagger.internal.Provider

class CoreJaldelinPfSetFactory : Provider<Set<PolymorphicTypeBinding<*>>> {


  override fun get(): Set<PolymorphicTypeBinding<*>> {
    // Binds CoreJaldelinPfResponse through its "step" field to the subtypes in TYPES, with
    // CoreJaldelinPfUnknownResponse as the fallback class.
    val set: Set<PolymorphicTypeBinding<*>> = setOf(
        PolymorphicTypeBinding(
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
