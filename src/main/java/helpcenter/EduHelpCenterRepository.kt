/*
 * Serves help-center content by delegating straight to the education API service and returning its
 * Single of success-or-error result unchanged, with no caching or mapping.
 */
package helpcenter

import alerts.HelpCenterSource
import app.network.result.ApiResult
import com.eldarix.pelvofen.network.edu.EduApiService
import com.eldarix.pelvofen.network.edu.HelpCenterResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single

class EduHelpCenterRepository(
  val eduApiService: EduApiService,
) : HelpCenterSource {
  override fun getHelpCenter(): @JvmSuppressWildcards Single<ApiResult<HelpCenterResponse, ErrorResponse>> {
    return eduApiService.getHelpCenter()
  }
}
