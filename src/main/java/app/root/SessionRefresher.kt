package app.root

import app.network.result.ApiResult
import app.session2.AffirmApi
import com.eldarix.network.models.SessionResponse
import com.eldarix.network.response.ErrorResponse
import foreground.ForegroundState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Each tick of the root activity's refresh interval fetches the session again, telling the server
 * whether the app is in the foreground; the emitted tick itself is unused.
 */
class SessionRefresher(private val sessionApi: AffirmApi) :
    Function<Long, Single<ApiResult<SessionResponse, ErrorResponse>>> {

  override fun apply(tick: Long): Single<ApiResult<SessionResponse, ErrorResponse>> =
      sessionApi.getSession(ForegroundState.isForeground)
}
