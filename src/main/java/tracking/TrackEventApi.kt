package tracking

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Both calls send the same "x-Method-Type: Track-Event" value and differ only in payload shape and
 * result type. Retrofit takes no wildcard types, so the bodies' maps keep theirs off.
 */
@JvmSuppressWildcards
interface TrackEventApi {

    @Headers("x-Method-Type: Track-Event")
    @POST
    fun postEventList(
        @Url
        url: String,
        @Body
        data: List<Map<String, Any>>
    ): Single<ApiResult<Unit, ErrorResponse>>

    @Headers("x-Method-Type: Track-Event")
    @POST
    fun postEvent(
        @Url
        url: String,
        @Body
        data: Map<String, Any>
    ): Completable
}
