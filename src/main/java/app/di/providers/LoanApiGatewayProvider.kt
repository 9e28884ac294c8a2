package app.di.providers

import cache.ExpiringCache
import com.eldarix.pelvofen.api.network.LoanApiGateway
import com.eldarix.pelvofen.network.loansv2.LoansV2ApiService
import app.savings5.DependencyProvider
import app.savings5.ProviderRef
import inject.TypedProvider

class LoanApiGatewayProvider(
    private val cache: ProviderRef,
    private val loansV2ApiService: TypedProvider<LoansV2ApiService>,
) : DependencyProvider {
    override fun get(): Any {
        val service = loansV2ApiService.get()
        val instance = cache.get()
        // cache must yield an ExpiringCache.Entry, not the cache itself. Any other type fails the
        // cast.
        return LoanApiGateway(service, instance as ExpiringCache.Entry)
    }
}
