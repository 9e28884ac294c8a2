/*
 * Gives the notification center state as a Maybe, which emits at most one value, or completes
 * empty.
 */
package app.notifications3;

import app.notifications.api.NotificationCenterState;

import io.reactivex.rxjava3.core.Maybe;

import org.jetbrains.annotations.NotNull;

public interface NotificationSource {

    @NotNull
    Maybe<NotificationCenterState> observeNotifications();
}
