/*
 * Serves one of two values picked by kind. Kind 0 wraps the savings account state source in a
 * one-element set. Any other kind creates the storage API service from the Retrofit instance that
 * source supplies.
 */
package providers

import dagger.internal.Provider
import dagger.internal.Preconditions
import com.eldarix.storage.network.StorageApiService
import app.injection.RetrofitServices
import retrofit2.Retrofit
import app.savings.state2.SavingsAccountStateSource
import app.savings.state2.SavingsViewModelProvider

class SavingsProvider(val source: Provider<*>, val kind: Int) : Provider<Any> {
    // kind 0 provides the savings account set, any other kind the storage API service
    override fun get(): Any {
        when (kind) {
            0 -> {
                // In kind 0, source must be a SavingsViewModelProvider whose value is a
                // SavingsAccountStateSource, or the casts throw ClassCastException.
                val get = (source as SavingsViewModelProvider).get() as SavingsAccountStateSource
                val set = setOf(get)
                Preconditions.checkNotNull(set)
                return set
            }

            else -> {
                val retrofit = source.get() as Retrofit
                // The service is made through the shared RetrofitServices helper rather than
                // Retrofit.create directly, with the names passed as strings.
                val createService = RetrofitServices.createService(
                    retrofit,
                    "retrofit",
                    StorageApiService::class.java,
                    "create(...)"
                ) as StorageApiService
                Preconditions.checkNotNull(createService)
                return createService
            }
        }
    }
}
