/*
 * Serves pending actions as a FAQ lookup from the copies API.
 */
package copies2

import alerts.PendingActionsSource
import app.network.result.ApiResult
import com.eldarix.pelvofen.network.copies.ErrorResponse
import com.eldarix.pelvofen.network.copies.CopiesApiService
import com.eldarix.pelvofen.network.copies.GetFaqsByIdResponse
import io.reactivex.rxjava3.core.Single

class CopiesRepository(
    private val api: CopiesApiService,
): PendingActionsSource {

    /**
     * Passes the API's Single through unchanged. Its ApiResult pairs the FAQ response with
     * ErrorResponse.
     */
    override fun getPendingActions(): Single<ApiResult<GetFaqsByIdResponse, ErrorResponse>> {
        // Always fetches the fixed "active_card" id: the active card's FAQs.
        return api.getFaqsById("active_card")
    }
}
