/*
 * Builds the consumer savings Retrofit service on a base URL made from the configured endpoint
 * plus a fixed versioned path, anew on each get.
 */
package providers

import dagger.internal.Provider
import dagger.internal.Preconditions
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService
import app.di2.ConstantsStringProvider
import retrofit2.Retrofit

internal class ConsumerSavingsServiceProvider(
    val endpointProvider: ConstantsStringProvider,
    val retrofitProvider: Provider<Retrofit>
) : Provider<Any> {
    override fun get(): ConsumerSavingsApiService {
        val endpoint = endpointProvider.get() as String
        // The path is joined by plain string concatenation, so the endpoint needs its own trailing
        // slash to keep the segments apart.
        val build = ((retrofitProvider.get()).newBuilder()).baseUrl(endpoint + "deposits_poc/v1.0.4/").build()
        val created = build.create(ConsumerSavingsApiService::class.java)
        Preconditions.checkNotNull(created)
        return created
    }
}
