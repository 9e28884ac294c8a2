package ui.resources

import app.network.result.ApiResult
import app.network.result.toErrorResult
import com.eldarix.guestmode.network.feed.generated.GuestModuleData
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Passes the module response through [toErrorResult].
 */
object ModuleMapper : Function<ApiResult<GuestModuleData, *>, ApiResult<GuestModuleData, ErrorResponse>> {

  /**
   * One stateless object serves every map call, so it can be shared between streams.
   */
  override fun apply(
    it: ApiResult<GuestModuleData, *>
  ): ApiResult<GuestModuleData, ErrorResponse> {
    // The service's not-found error type is reshaped into ErrorResponse through
    // toErrorResult.
    return it.toErrorResult()
  }

}
