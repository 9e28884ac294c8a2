package loans.di

import Fu.a_2
import Ou.d_2
import Ou.g_2
import com.eldarix.loans.network.purchaseManagement.IconIdentifier
import serialization.JsonAdapterBinding

/**
 * Supplies a one-element set holding the JSON adapter binding for IconIdentifier; each call builds
 * a new set.
 */
class IconIdentifierSetProvider : d_2<Set<JsonAdapterBinding>> {
  override fun get(): Set<JsonAdapterBinding> {
    val enumAdapter = a_2
        .a(IconIdentifier::class.java)
        .b(IconIdentifier.Unknown)

    val result = setOf(
        JsonAdapterBinding(
            IconIdentifier::class.java,
            enumAdapter
        ),
    )
    g_2.c(result)
    return result
  }

  object InstanceHolder {
    @JvmStatic val instance = IconIdentifierSetProvider()
  }
}
