/*
 * Maps an account-exists API result to an optional savings account state and updates the source's
 * shared state as it goes. On success it records the open flag on the stored user, then publishes
 * and returns the mapped state. On server or network errors it publishes a closed state with no
 * status and returns empty.
 */
package app.savings.state2

import app.network.result.ApiResult
import com.eldarix.savings.v2.api.models.SavingsAccountState
import com.eldarix.savings.v2.api.models.SavingsAccountStatus
import com.eldarix.savings.v2.network.account.TankAccountExistsResponse
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

class AccountExistsMapper(
  private val repository: SavingsAccountStateSource
) : Function<ApiResult<*, *>, Optional<SavingsAccountState>> {

  override fun apply(t: ApiResult<*, *>): Optional<SavingsAccountState> {
    return when (t) {
      is ApiResult.SuccessResponse<*> -> {
        // The flag is written before the body is checked, so a missing body still marks the
        // account as not open.
        repository.storedUser.setSavingsAccountOpen((t.body as TankAccountExistsResponse?)?.exists ?: false)

        val accountState = t.body as TankAccountExistsResponse?
        // Only a present response is published; a missing body yields an empty result.
        accountState?.let { response ->
          val state = SavingsAccountState(
            exists = response.exists,
            accountStatus = response.accountStatus?.let { status ->
              with(SavingsAccountStatus) { status.fromValue() }
            }
          )

          repository.hasSavingsAccountHolder.emit(state)

          Optional.of(state)
        } ?: Optional.empty()
      }

      is ApiResult.ServerErrorResponse,
      is ApiResult.NetworkError -> {
        // Failures are pushed to the relay as exists = false, even though the caller only gets an
        // empty result.
        repository.hasSavingsAccountHolder.emit(
          SavingsAccountState(exists = false, accountStatus = null)
        )
        Optional.empty()
      }
    }
  }
}
