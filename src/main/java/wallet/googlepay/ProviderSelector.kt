/*
 * Provider that builds one of two values by kind: 0 gives a new VcnPathFactory on each get, and
 * any other kind gives the api URL from the config constants.
 */
package wallet.googlepay

import dagger.internal.Preconditions
import dagger.internal.Provider
import app.config2.ConfigRepositoryProvider
import app.config2.ConstantsHolder
import payment.PaymentPathFactory

class ProviderSelector(
  private val provider: Provider<*>,
  private val kind: Int
) : Provider<Any> {
  override fun get(): Any? = when (kind) {
    0 -> VcnPathFactory(paymentPathProvider = provider.get() as PaymentPathFactory)
    else -> {
      // The casts throw ClassCastException if the provider does not match the kind, and
      // checkNotNull throws if apiUrl is null.
      val constantsProvider = provider as ConfigRepositoryProvider
      val constants = constantsProvider.get() as ConstantsHolder
      val value = constants.apiUrl()
      Preconditions.checkNotNull(value)
      value
    }
  }
}
