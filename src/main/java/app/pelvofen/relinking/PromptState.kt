/*
 * Prompt screen states: a load error holding the whole ApiResult, or add-money content. Every
 * add-money field is nullable, so the UI must handle any piece of copy or the balance logo being
 * absent.
 */
package app.pelvofen.relinking

import android.graphics.Bitmap
import app.network.result.ApiResult
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.response.ErrorResponse

sealed class PromptState {

  data class DataLoadError(
    val errorResponse: ApiResult<Any, ErrorResponse>
  ) : PromptState()

  data class AddMoneyPromptState(
    val title: AffirmCopy?,
    val description: AffirmCopy?,
    val accountBalanceTitle: AffirmCopy?,
    val accountBalanceSubtitle: AffirmCopy?,
    val accountBalanceLogo: Bitmap?,
    val cta: AffirmCopy?,
    val cancelCta: AffirmCopy?,
  ) : PromptState()

}
