package wallet.googlepay

import inject.Preconditions2
import inject.Provider2
import inject.ProviderRef
import app.config2.ConfigRepositoryProvider
import app.config2.ConstantsHolder
import payment.PaymentPathFactory

class ProviderSelector(
  private val provider: ProviderRef,
  private val kind: Int
) : Provider2 {
  override fun get(): Any? = when (kind) {
    0 -> VcnPathFactory(paymentPathProvider = provider.get() as PaymentPathFactory)
    else -> {
      val constantsProvider = provider as ConfigRepositoryProvider
      val constants = constantsProvider.get() as ConstantsHolder
      val value = constants.stringValue()
      Preconditions2.checkNotNull(value)
      value
    }
  }
}
