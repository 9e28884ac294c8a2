/*
 * Notification center calls wrapped in RxJava Singles: one sends a bulk read-status update
 * request, and the other fetches the notification center state; each emits an ApiResult holding
 * either the response or an ErrorResponse.
 */
package app.notifications.api;

import com.eldarix.network.response.ErrorResponse;
import com.eldarix.superapp.network.notificationcenter.BulkUpdateNotificationReadStatusRequest;
import com.eldarix.superapp.network.notificationcenter.BulkUpdateNotificationReadStatusResponse;

import app.network.result.ApiResult;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface NotificationReadStatusApi {
    @NotNull
    Single<ApiResult<BulkUpdateNotificationReadStatusResponse, ErrorResponse>>
            bulkUpdateReadStatus(@NotNull BulkUpdateNotificationReadStatusRequest request);

    @NotNull
    Single<ApiResult<NotificationCenterState, ErrorResponse>> fetchNotifications();
}
