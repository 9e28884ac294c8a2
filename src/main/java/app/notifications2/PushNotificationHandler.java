/*
 * Single-method contract for acting on a received PushNotification with an Android Context; it
 * returns nothing.
 */
package app.notifications2;

import android.content.Context;

import com.eldarix.network.models.PushNotification;

import org.jetbrains.annotations.NotNull;

public interface PushNotificationHandler {
    void handle(@NotNull Context context, @NotNull PushNotification pushNotification);
}
