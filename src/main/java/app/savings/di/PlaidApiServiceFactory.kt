package app.savings.di

import app.di2.ConstantsStringProvider
import com.eldarix.savings.api.network.service.PlaidApiService
import retrofit2.Retrofit

/**
 * Builds a PlaidApiService whose base URL is the savings API URL with plaid/v1.0.0/ appended. It
 * uses a rebuilt copy of the injected Retrofit, so other services created from that Retrofit keep
 * their own base URL.
 */
internal class PlaidApiServiceFactory(
    @JvmField val savingsApiUrlProvider: ConstantsStringProvider,
    @JvmField val savingsRetrofitProvider: javax.inject.Provider<Retrofit>
) : dagger.internal.Factory<Any> {
    override fun get(): Any {
        val apiEndpoint = savingsApiUrlProvider.get() as String
        val retrofit = savingsRetrofitProvider.get()
        val service: PlaidApiService = retrofit.newBuilder()
            .baseUrl(apiEndpoint.plus("plaid/v1.0.0/"))
            .build()
            .create(PlaidApiService::class.java)
        dagger.internal.Preconditions.checkNotNullFromProvides(service)
        return service
    }
}
