/*
 * Contract for turning a PushNotification into an Android Notification and naming the channel it
 * belongs to; buildNotification may return null, so callers must handle a null result.
 */
package app.notifications2;

import android.app.Notification;
import android.content.Context;

import com.eldarix.network.models.PushNotification;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PushNotificationBuilder2 {
    @Nullable
    Notification buildNotification(@NotNull Context context, @NotNull PushNotification pushNotification);

    @NotNull
    PushNotificationChannel getChannelProvider();
}
