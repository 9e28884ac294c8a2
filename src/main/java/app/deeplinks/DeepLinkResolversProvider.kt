/*
 * Supplies an object chosen by a numeric id. One id gives an unload-VCN resolver built from new
 * path factories. Any other id gives a set of nine handlers, each read from its provider's holder
 * instance and cast to ParamsSource.
 */
package app.deeplinks

import app.data.providers.ParamsSource
import dagger.internal.Preconditions
import dagger.internal.Provider
import app.loans.ui3.LoanPathFactoryImpl
import app.telretix.TabsPathFactory

class DeepLinkResolversProvider(val id: Int) : Provider<Any> {
  // Id 0 builds the unload-VCN resolver; any other id builds the set of deep link resolvers
  override fun get(): Any = when (id) {
    0 -> LoansUnloadVcnDeepLinkResolver(TabsPathFactory(), LoanPathFactoryImpl())
    else -> {
      // Each call to get() builds a new set. A cast throws ClassCastException if a holder yields
      // something other than a ParamsSource. Handlers that compare equal end up as one entry in
      // the set.
      val resolvers = setOf(
          GiftCardHandlerProvider.HandlerHolder.instance.get() as ParamsSource,
          LoanDetailsHandlerProvider.HandlerHolder.instance.get() as ParamsSource,
          LoanAutoPayHandlerProvider.HandlerHolder.instance.get() as ParamsSource,
          LoansVerificationHandlerProvider.HandlerHolder.instance.get() as ParamsSource,
          LoansUnloadVcnHandlerProvider.HandlerHolder.instance.get() as ParamsSource,
          LoansUnloadVcnDetailsHandlerProvider.HandlerHolder.instance.get() as ParamsSource,
          BulkAutoPayHandlerProvider.HandlerHolder.instance.get() as ParamsSource,
          LoanSinglePayHandlerProvider.HandlerHolder.instance.get() as ParamsSource,
          RefundMatchingHandlerProvider.HandlerHolder.instance.get() as ParamsSource
      )
      Preconditions.checkNotNull(resolvers)
      resolvers
    }
  }
}
