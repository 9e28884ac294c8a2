package tracking

import app.network.result.ApiResult
import com.eldarix.network.response.ErrorResponse
import cy.a_2
import cy.k_2
import cy.o_2
import cy.y_2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Both calls send the same "x-Method-Type: Track-Event" value and differ only in payload shape and
 * result type.
 */
interface TrackEventApi {

    @k_2("x-Method-Type: Track-Event")
    @o_2
    fun postEventList(
        @y_2
        url: String,
        @a_2
        data: List<Map<String, Any>>
    ): Single<ApiResult<Unit, ErrorResponse>>

    @k_2("x-Method-Type: Track-Event")
    @o_2
    fun postEvent(
        @y_2
        url: String,
        @a_2
        data: Map<String, Any>
    ): Completable
}
