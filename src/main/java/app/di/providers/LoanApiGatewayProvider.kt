/*
 * Creates a LoanApiGateway from the LoansV2ApiService and an ExpiringCache.Entry on each get()
 * call.
 */
package app.di.providers

import app.network.result.ApiResult
import app.pelvofen.content.PreAuthLoan
import cache.ExpiringCache
import com.eldarix.network.response.ErrorResponse
import com.eldarix.pelvofen.api.network.LoanApiGateway
import com.eldarix.pelvofen.network.loansv2.LoansV2ApiService
import dagger.internal.Provider

class LoanApiGatewayProvider(
    private val cache: Provider<*>,
    private val loansV2ApiService: Provider<LoansV2ApiService>,
) : Provider<Any> {
    override fun get(): Any {
        val service = loansV2ApiService.get()
        val instance = cache.get()
        // The cast checks only the Entry class; its type arguments are erased, so an entry holding
        // other ApiResult type arguments passes this cast unchecked.
        return LoanApiGateway(service, instance as ExpiringCache.Entry<ApiResult<PreAuthLoan, ErrorResponse>>)
    }
}
