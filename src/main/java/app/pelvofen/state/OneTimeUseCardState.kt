/*
 * Models the one-time-use card section as loading, refreshing, loaded, or failed with the API
 * failure kept.
 */
package app.pelvofen.state

import app.pelvofen.state.CardBannerState.OneTimeUseCardInfo
import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse

sealed class OneTimeUseCardState {
    data object OneTimeUseCardLoading : OneTimeUseCardState()
    data object OneTimeUseCardRefreshing : OneTimeUseCardState()
    /**
     * Info defaults to null, so a loaded state may hold no card.
     */
    data class OneTimeUseCardLoaded(val oneTimeUseCardInfo: OneTimeUseCardInfo? = null) : OneTimeUseCardState()
    data class OnetimeUseCardError(val errorResponse: ApiResult.ApiFailure<ErrorResponse>) : OneTimeUseCardState()
}
