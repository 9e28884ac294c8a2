/*
 * Lock-card popup states: either the copy to show or a server or network error from loading it.
 * Title and both call-to-action texts must be plain text, while the description may be any
 * AffirmCopy.
 */
package app.pelvofen.relinking

import app.network.result.ApiResult
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.response.ErrorResponse

sealed class LockCardPopupState {
  data class LockCardPopupCopy(
    val title: AffirmCopy.AffirmPlainText,
    val description: AffirmCopy,
    val cta: AffirmCopy.AffirmPlainText,
    val cancelCta: AffirmCopy.AffirmPlainText,
  ) : LockCardPopupState()

  data class LockCardPopupServerError(
    val error: ApiResult.ServerErrorResponse<ErrorResponse>
  ) : LockCardPopupState()
  data class LockCardPopupNetworkError(
    val error: ApiResult.NetworkError
  ) : LockCardPopupState()
}
