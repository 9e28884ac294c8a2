package ui.resources

import app.network.result.ApiResult
import app.network.result.toErrorResult
import com.eldarix.guestmode.network.feed.generated.GuestModuleData
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Passes the module response through [toErrorResult].
 */
object ModuleMapper : Function<ApiResult<GuestModuleData, ErrorResponse>, ApiResult<GuestModuleData, ErrorResponse>> {

  /**
   * One stateless object serves every map call, so it can be shared between streams.
   */
  override fun apply(
    it: ApiResult<GuestModuleData, ErrorResponse>
  ): ApiResult<GuestModuleData, ErrorResponse> {
    // The result and input types are the same, so this only reshapes the result through
    // toErrorResult.
    return it.toErrorResult()
  }

}
