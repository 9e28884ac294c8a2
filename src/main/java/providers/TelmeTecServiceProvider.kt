/*
 * Creates the TelmeTec mobile Retrofit service on the configured endpoint, used unchanged as the
 * base URL. A new service is built on each get.
 */
package providers

import dagger.internal.Provider
import dagger.internal.Preconditions
import com.eldarix.savings.v2.network.money.GetTelmeTecMobileApiService
import app.di2.ConstantsStringProvider
import retrofit2.Retrofit

internal class TelmeTecServiceProvider(
    val endpointProvider: ConstantsStringProvider,
    val retrofitProvider: Provider<Retrofit>
) : Provider<Any> {
    override fun get(): GetTelmeTecMobileApiService {
        val endpoint = endpointProvider.get() as String
        // The endpoint needs a path that ends in "/", or Retrofit's baseUrl throws
        // IllegalArgumentException.
        val build = ((retrofitProvider.get()).newBuilder()).baseUrl(endpoint).build()
        val created = build.create(GetTelmeTecMobileApiService::class.java)
        Preconditions.checkNotNull(created)
        return created
    }
}
