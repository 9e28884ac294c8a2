/*
 * Creates the linked bank accounts Retrofit service on the configured endpoint, used unchanged as
 * the base URL. A new service is built on each get.
 */
package providers

import dagger.internal.Provider
import dagger.internal.Preconditions
import com.eldarix.savings.v2.network.bank_linking.GetLinkedBankAccountsResponseApiService
import app.di2.ConstantsStringProvider
import retrofit2.Retrofit

internal class LinkedBankAccountsServiceProvider(
    val endpointProvider: ConstantsStringProvider,
    val retrofitProvider: Provider<Retrofit>
) : Provider<Any> {
    override fun get(): GetLinkedBankAccountsResponseApiService {
        val endpoint = endpointProvider.get() as String
        // Retrofit rejects a base URL whose path does not end in "/", throwing
        // IllegalArgumentException.
        val build = ((retrofitProvider.get()).newBuilder()).baseUrl(endpoint).build()
        val created = build.create(GetLinkedBankAccountsResponseApiService::class.java)
        Preconditions.checkNotNull(created)
        return created
    }
}
