/*
 * Represents loading account limits as one of four states: loading, loaded with an
 * AccountLimitsStateModel, network error, or server error response. isLoading is true only for
 * Loading.
 */
package app.limits2

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse

sealed interface LimitsState {

    /**
     * Lets callers check for loading without matching on each state.
     */
    val isLoading: Boolean

    data object Loading : LimitsState {
        override val isLoading: Boolean
            get() = true
    }

    data class Loaded(val limitsInfo: AccountLimitsStateModel) : LimitsState {
        override val isLoading: Boolean
            get() = false
    }

    data class Error(val error: ApiResult.NetworkError) : LimitsState {
        override val isLoading: Boolean
            get() = false
    }

    data class ServerError(val error: ApiResult.ServerErrorResponse<ErrorResponse>) : LimitsState {
        override val isLoading: Boolean
            get() = false
    }
}
