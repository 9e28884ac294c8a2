/*
 * Models the result of loading content: either the copy fields to show, or the API failure that
 * stopped the load.
 */
package app.expandable.state

import app.network.result.ApiResult
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.response.ErrorResponse

sealed class ContentState {

  /**
   * Every field is nullable, so any part may be absent.
   */
  data class DataAvailable(
    val title: AffirmCopy.AffirmPlainText?,
    val description: AffirmCopy.AffirmPlainText?,
    val notAllowedList: List<String>?,
    val footer: AffirmCopy?,
    val disclosure: AffirmCopy.AffirmPlainText?,
    val cta: String?,
  ) : ContentState()

  data class DataLoadError(
    val errorResponse: ApiResult.ApiFailure<ErrorResponse>
  ) : ContentState()
}
