/*
 * Fetches guarantee copy content for a decline reason and turns the network result into a state
 * model that callers can render.
 */
package app.home.factory

import com.eldarix.superapp.api.models.GuaranteeCopiesDataMapper
import com.eldarix.superapp.api.models.GuaranteeCopiesStateModel
import com.eldarix.superapp.network.copy.CopyApiService
import app.eligibility.GuaranteeCopiesSource
import app.network.result.ApiResult
import io.reactivex.rxjava3.core.Single

class GuaranteeCopiesRepository  (
    private val copiesApiService: CopyApiService,
    private val guaranteeCopiesDataMapper : GuaranteeCopiesDataMapper
    ) : GuaranteeCopiesSource {
    override fun fetchGuaranteeCopies(declineReason: String): Single<GuaranteeCopiesStateModel> {
        return copiesApiService
            .getGuaranteeCopies(declineReason,"actions_2025_09_04")
            .map { result ->
                when (result) {
                    is ApiResult.SuccessResponse ->
                        guaranteeCopiesDataMapper.mapToStateModel(result)

                    else ->
                        GuaranteeCopiesStateModel.DataLoadError
                }
            }
    }
}
