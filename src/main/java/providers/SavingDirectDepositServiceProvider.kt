/*
 * Creates the direct deposit Retrofit service on the configured endpoint, used unchanged as the
 * base URL. A new service is built on each get.
 */
package providers

import dagger.internal.Provider
import dagger.internal.Preconditions
import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService
import app.di2.ConstantsStringProvider
import retrofit2.Retrofit

internal class SavingDirectDepositServiceProvider(
    val endpointProvider: ConstantsStringProvider,
    val retrofitProvider: Provider<Retrofit>
) : Provider<Any> {
    override fun get(): SavingDirectDepositApiService {
        val endpoint = endpointProvider.get() as String
        // newBuilder copies the shared Retrofit settings, so only this service's base URL is
        // changed.
        val build = ((retrofitProvider.get()).newBuilder()).baseUrl(endpoint).build()
        val created = build.create(SavingDirectDepositApiService::class.java)
        Preconditions.checkNotNull(created)
        return created
    }
}
