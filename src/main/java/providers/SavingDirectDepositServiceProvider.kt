package providers

import dagger.internal.Provider
import binding.ProviderChecks
import com.eldarix.savings.v2.network.direct_deposit.SavingDirectDepositApiService
import app.di2.ConstantsStringProvider
import retrofit2.Retrofit
import supply.ValueSource

class SavingDirectDepositServiceProvider(
    val endpointProvider: ConstantsStringProvider,
    val retrofitProvider: ValueSource<Retrofit>
) : Provider<Any> {
    override fun get(): SavingDirectDepositApiService {
        val endpoint = endpointProvider.get() as String
        // The endpoint goes in unchanged; a base URL with a path must end in '/' or Retrofit's
        // baseUrl throws.
        val build = ((retrofitProvider.get()).newBuilder()).baseUrl(endpoint).build()
        val created = build.create(SavingDirectDepositApiService::class.java)
        ProviderChecks.checkNotNull(created)
        return created
    }
}
