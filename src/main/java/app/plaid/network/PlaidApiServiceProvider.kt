/*
 * Supplies a Plaid API service. It derives a new Retrofit from the injected one, with the endpoint
 * plus a versioned plaid path as the base URL, and then creates the service interface from it.
 * Each get call builds a fresh Retrofit and a fresh service.
 */
package app.plaid.network

import app.di2.ConstantsStringProvider
import com.eldarix.plaid.network.PlaidApiService
import dagger.internal.Preconditions
import dagger.internal.Provider
import app.inject.InstanceProvider
import retrofit2.Retrofit

internal class PlaidApiServiceProvider(
  val apiEndpoint: ConstantsStringProvider,
  val retrofitProvider: InstanceProvider<Retrofit>
) : Provider<PlaidApiService> {
  override fun get(): PlaidApiService {
    val endpoint = apiEndpoint.get() as String
    val retrofit = retrofitProvider.get()
    val service = retrofit.newBuilder()
        .baseUrl(endpoint + "plaid/v1.0.0/")
        .build()
        .create(PlaidApiService::class.java)
    Preconditions.checkNotNull(service)
    return service
  }
}
