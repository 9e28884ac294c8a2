package depositwithdraw

import app.savings5.Preconditions2
import app.savings5.ProviderRef
import app.savings5.Provider2Ref
import provider.Provider2
import android.content.SharedPreferences
import com.eldarix.savings.v2.network.money.GetTelmeTecMobileApiService

class RepositoryProviderFactory(
  val provider: Provider2,
  val providerId: Int,
) : Provider2Ref {
  /**
   * Id 0 builds a new DepositWithdrawRepository on every call. The cast throws ClassCastException
   * if provider yields another type.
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
        val sharedPreferences = (provider as ProviderRef).get() as SharedPreferences
        Preconditions2.checkNotNull(sharedPreferences)

        sharedPreferences
      }
    }
  }
}
