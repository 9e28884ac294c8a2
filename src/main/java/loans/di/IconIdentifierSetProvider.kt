/*
 * Dagger factory that provides a Moshi adapter binding for IconIdentifier, so unknown enum values
 * decode to IconIdentifier.Unknown instead of failing the parse.
 */
package loans.di

import com.squareup.moshi.adapters.EnumJsonAdapter
import dagger.internal.Factory
import dagger.internal.Preconditions
import com.eldarix.loans.network.purchaseManagement.IconIdentifier
import serialization.JsonAdapterBinding

class IconIdentifierSetProvider : Factory<Set<JsonAdapterBinding>> {
  override fun get(): Set<JsonAdapterBinding> {
    val enumAdapter = EnumJsonAdapter
        .create(IconIdentifier::class.java)
        .withUnknownFallback(IconIdentifier.Unknown)

    val result = setOf(
        JsonAdapterBinding(
            IconIdentifier::class.java,
            enumAdapter
        ),
    )
    Preconditions.checkNotNullFromProvides(result)
    return result
  }

  object InstanceHolder {
    /**
     * Shared instance; get still builds a new set on every call.
     */
    @JvmStatic val instance = IconIdentifierSetProvider()
  }
}
