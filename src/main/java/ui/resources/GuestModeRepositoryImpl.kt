/*
 * Serves guest feed data from the API service. The feed call is returned just as the service gives
 * it, while each module call is mapped through ModuleMapper so that its error side is typed as
 * ErrorResponse.
 */
package ui.resources

import app.guestmode.feed.GuestFeedRepository
import app.network.result.ApiResult
import com.eldarix.guestmode.network.feed.generated.GuestFeed
import com.eldarix.guestmode.network.feed.generated.GuestModeFeedApiService
import com.eldarix.guestmode.network.feed.generated.GuestModuleData
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single

/**
 * Actual implementation for the guest feed repository.
 */
class GuestModeRepositoryImpl(private val service: GuestModeFeedApiService) : GuestFeedRepository {
  override fun fetchModuleData(moduleId: String): Single<ApiResult<GuestModuleData, ErrorResponse>> {
    // As with any Rx map, the mapping runs only when the Single is subscribed, once for the result
    // it emits.
    val moduleResponse = service.getGuestShopModule(moduleId).map(ModuleMapper)
    return moduleResponse
  }

  override fun fetchFeed(): Single<ApiResult<GuestFeed, ErrorResponse>> {
    return service.getGuestShopPageFeed()
  }
}
