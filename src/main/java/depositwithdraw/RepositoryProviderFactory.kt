/*
 * Dagger provider that switches on providerId: 0 yields a DepositWithdrawRepository over the
 * wrapped provider's API service, and any other id returns the wrapped provider's
 * SharedPreferences.
 */
package depositwithdraw

import dagger.internal.Preconditions
import dagger.internal.Provider
import android.content.SharedPreferences
import com.eldarix.savings.v2.network.money.GetTelmeTecMobileApiService

class RepositoryProviderFactory(
  val provider: Provider<*>,
  val providerId: Int,
) : Provider<Any> {
  /**
   * Creates a new repository on every get() call; nothing is cached.
   */
  override fun get(): Any {
    return when(providerId) {
      0 -> {
        DepositWithdrawRepository(
          apiService = provider.get() as GetTelmeTecMobileApiService
        )
      }

      // Any other id provides the common shared preferences
      else -> {
        val sharedPreferences = (provider as Provider<*>).get() as SharedPreferences
        Preconditions.checkNotNull(sharedPreferences)

        sharedPreferences
      }
    }
  }
}
