package affirm.state

import app.network.result.ApiResult

/**
 * AffirmAccountState2 result carrying an ApiResult.NetworkError, distinct from server errors.
 */
data class AffirmAccountStateNetworkError(val error: ApiResult.NetworkError) :
    AffirmAccountState2()
