/*
 * Retrofit interface for the notification inbox. It has a GET that fetches notifications, passing
 * template types as query values, and a POST that sends a bulk status update; each emits one
 * ApiResult through an RxJava Single.
 */
package com.eldarix.superapp.network.notificationcenter

import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationCenterApiService {
  /**
   * Retrofit repeats a list query, so [A, B] becomes templateTypes=A&templateTypes=B; the header
   * value interpolates the constant below.
   */
  @GET("/api/superapp/inbox/v2/notifications")
  @Headers("x-Method-Type: $GET_INBOX_NOTIFICATIONS")
  fun getInboxNotifications(
    @Query("templateTypes") templateTypes: List<String>
  ): Single<ApiResult<GetInboxNotificationsResponse, ErrorResponse>>

  @POST("/api/superapp/inbox/bulk_update_notification_status")
  @Headers("x-Method-Type: $BULK_UPDATE_NOTIFICATION_STATUS")
  fun bulkUpdateNotificationStatus(
    @Body requestBody: BulkUpdateNotificationReadStatusRequest
  ): Single<ApiResult<BulkUpdateNotificationReadStatusResponse, ErrorResponse>>

  companion object {
    const val GET_INBOX_NOTIFICATIONS: String = "getInboxNotifications"

    const val BULK_UPDATE_NOTIFICATION_STATUS: String = "bulkUpdateNotificationStatus"
  }
}
