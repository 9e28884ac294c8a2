package notification

import androidx.work.ListenableWorker.Result
import app.network.result.ApiResult
import com.eldarix.superapp.api.models.NotificationImpression
import com.eldarix.superapp.network.notificationcenter.BulkUpdateNotificationReadStatusRequest
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Sends the stored impressions to the server as read and forgets the ones it accepted. The work
 * succeeds when the server answered; a server or network error asks WorkManager to retry.
 */
class NotificationResultMapper(
  private val impl: NotificationWorkerImpl,
) : Function<List<NotificationImpression>, Single<Result>> {

  override fun apply(impressions: List<NotificationImpression>): Single<Result> {
    if (impressions.isEmpty()) return Single.just(Result.success())
    val request = BulkUpdateNotificationReadStatusRequest(impressions.map { it.notificationId })
    return impl.notificationReadStatusApi.bulkUpdateReadStatus(request).flatMap { result ->
      when (result) {
        is ApiResult.SuccessResponse -> {
          val accepted = result.body?.successList.orEmpty().toSet()
          impl.notificationDao
            .remove(*impressions.filter { it.notificationId in accepted }.toTypedArray())
            .toSingleDefault(Result.success())
        }
        else -> Single.just(Result.retry())
      }
    }
  }
}
