/*
 * Fetches one page of savings activities and turns the API result into one value: the mapped page
 * on success, or an ActivityState.ErrorState on a network or server failure.
 */
package app.network.paged

import activity.ActivityState
import app.network.result.ApiResult
import app.savings8.ActivitiesListMapper
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService
import com.eldarix.savings.v2.network.consumer_savings.ErrorResponse
import com.eldarix.savings.v2.network.consumer_savings.MobileActivitiesListPage
import io.reactivex.rxjava3.core.Single

class SavingsActivitiesRepository(
    private val consumerSavingsApiService: ConsumerSavingsApiService,
    private val allActivitiesMapper: ActivitiesListMapper,
) : PagedRequests {

    override fun fetch(pageSize: Int, defaultSize: Int, cursor: String?): Single<*> =
        consumerSavingsApiService.getActivitiesListPageMobile(pageSize, defaultSize, cursor)
            .map { result ->
                when (result) {
                    is ApiResult.NetworkError -> ActivityState.ErrorState(result.error)
                    is ApiResult.ServerErrorResponse -> ActivityState.ErrorState(Throwable("${result.code} ${(result.body as ErrorResponse?)?.message}"))
                    is ApiResult.SuccessResponse -> allActivitiesMapper.map(result.body as MobileActivitiesListPage)
                }
            }
}
