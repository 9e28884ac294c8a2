package app.savings.di

import app.di2.ConstantsStringProvider
import com.eldarix.savings.api.network.service.DeprecatedSavingsApiService
import retrofit2.Retrofit

internal class DeprecatedSavingsApiServiceFactory(
    @JvmField val savingsApiUrlProvider: ConstantsStringProvider,
    @JvmField val savingsRetrofitProvider: xw.a_2<Retrofit>
) : Ou.d_2<Any> {
    override fun get(): Any {
        val apiEndpoint = savingsApiUrlProvider.get() as String
        val retrofit = savingsRetrofitProvider.get()
        // Uses the same "deposits_poc/v1.0.4/" base path as SavingsApiServiceFactory; apiEndpoint
        // must end with "/".
        val service: DeprecatedSavingsApiService = retrofit.newBuilder()
            .baseUrl(apiEndpoint.plus("deposits_poc/v1.0.4/"))
            .build()
            .create(DeprecatedSavingsApiService::class.java)
        Ou.g_2.c(service)
        return service
    }
}
