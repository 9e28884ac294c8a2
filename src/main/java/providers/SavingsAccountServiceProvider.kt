/*
 * Builds the savings account Retrofit service on the configured endpoint plus a fixed versioned
 * path, creating it anew on each get.
 */
package providers

import dagger.internal.Provider
import dagger.internal.Preconditions
import com.eldarix.savings.v2.network.account.SavingsAccountApiService
import app.di2.ConstantsStringProvider
import retrofit2.Retrofit

internal class SavingsAccountServiceProvider(
    val endpointProvider: ConstantsStringProvider,
    val retrofitProvider: Provider<Retrofit>
) : Provider<Any> {
    override fun get(): SavingsAccountApiService {
        val endpoint = endpointProvider.get() as String
        // The same fixed path is joined here as in the consumer savings provider, so both services
        // send requests under one prefix.
        val build = ((retrofitProvider.get()).newBuilder()).baseUrl(endpoint + "deposits_poc/v1.0.4/").build()
        val created = build.create(SavingsAccountApiService::class.java)
        Preconditions.checkNotNull(created)
        return created
    }
}
