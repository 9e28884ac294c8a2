package app.savings.data

import app.account.metadata.FeedState
import app.activities.ActivitiesFeedMapper
import app.network.result.ApiResult
import com.eldarix.savings.v2.network.consumer_savings.ConsumerSavingsApiService
import com.eldarix.savings.v2.network.consumer_savings.ErrorResponse
import com.eldarix.savings.v2.network.consumer_savings.MobileActivitiesFeed
import io.reactivex.rxjava3.core.Single

/**
 * Loads the activities feed from the consumer savings API.
 *
 * Network errors and server error responses become [FeedState.Error] with a
 * representative throwable; a successful feed is passed through the mapper.
 */
class ActivitiesFeedRepository(
  private val consumerSavingsApiService: ConsumerSavingsApiService,
  private val activitiesFeedMapper: ActivitiesFeedMapper,
) : SavingsSummarySource {

  /**
   * Server errors keep only the status code and message text; the rest of the error body is
   * dropped.
   */
  override fun loadSummary(): Single<FeedState> =
    consumerSavingsApiService.getActivitiesFeedMobile().map { result ->
      when (result) {
        is ApiResult.NetworkError -> FeedState.Error(result.error)

        is ApiResult.ServerErrorResponse<*> -> {
          // The body may be absent, so the message can read, for example, "500 null".
          val body = result.body as ErrorResponse?
          FeedState.Error(Throwable("${result.code} ${body?.message}"))
        }

        is ApiResult.SuccessResponse<*> -> activitiesFeedMapper.mapFeed(result.body as MobileActivitiesFeed)
      }
    }
}
