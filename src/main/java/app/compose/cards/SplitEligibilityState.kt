package app.compose.cards

import app.network.result.ApiResult
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.network.response.ErrorResponse

/**
 * SplitEligibility UI states
 */
sealed class SplitEligibilityState {

  /**
   * loaded state with a parsed data
   */
  data class Loaded(
    val title: AffirmCopy.AffirmPlainText?,
    val description: AffirmCopy.AffirmPlainText?,
    val listItems: List<String>?,
    val footer: AffirmCopy?,
    val disclosure: AffirmCopy.AffirmPlainText?,
    val cta: String?
  ) : SplitEligibilityState()

  /**
   * Loading state
   */
  data object Loading : SplitEligibilityState()

  /**
   * Error state with API Exception details
   */
  data class LoadError(
    val errorResponse: ApiResult.ApiFailure<ErrorResponse>
  ) : SplitEligibilityState()
}
