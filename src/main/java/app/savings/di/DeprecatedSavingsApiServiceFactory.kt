/*
 * Builds a DeprecatedSavingsApiService rooted at the savings API URL plus deposits_poc/v1.0.4/. It
 * works from a newBuilder copy, so the injected Retrofit keeps its own base URL.
 */
package app.savings.di

import app.di2.ConstantsStringProvider
import com.eldarix.savings.api.network.service.DeprecatedSavingsApiService
import retrofit2.Retrofit

internal class DeprecatedSavingsApiServiceFactory(
    @JvmField val savingsApiUrlProvider: ConstantsStringProvider,
    @JvmField val savingsRetrofitProvider: javax.inject.Provider<Retrofit>
) : dagger.internal.Factory<Any> {
    override fun get(): Any {
        val apiEndpoint = savingsApiUrlProvider.get() as String
        val retrofit = savingsRetrofitProvider.get()
        val service: DeprecatedSavingsApiService = retrofit.newBuilder()
            .baseUrl(apiEndpoint.plus("deposits_poc/v1.0.4/"))
            .build()
            .create(DeprecatedSavingsApiService::class.java)
        dagger.internal.Preconditions.checkNotNullFromProvides(service)
        return service
    }
}
