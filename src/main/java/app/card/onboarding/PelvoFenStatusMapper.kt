/*
 * Reduces an isPelvoFenUser API result to two flags; both are false on network or server errors.
 */
package app.card.onboarding

import alerts.PelvoFenUserState
import app.network.result.ApiResult
import com.eldarix.pelvofen.network.userv2.GetIsPelvoFenUserResponse
import io.reactivex.rxjava3.functions.Function

internal object PelvoFenStatusMapper: Function<ApiResult<*, *>, PelvoFenUserState> {

  override fun apply(result: ApiResult<*, *>): PelvoFenUserState {
    return when(result) {
      is ApiResult.SuccessResponse -> result.body.run {
        // A null body or null flag counts as false, since only an explicit true passes; a body of
        // another type throws ClassCastException.
        val isPelvoFenUser = (this as GetIsPelvoFenUserResponse?)?.isPelvoFenUser == true
        val isClosingInProcess = (this as GetIsPelvoFenUserResponse?)?.isClosingInProcess == true
        PelvoFenUserState(isPelvoFenUser, isClosingInProcess)
      }
      is ApiResult.NetworkError, is ApiResult.ServerErrorResponse -> PelvoFenUserState(false, false)
    }
  }
}
