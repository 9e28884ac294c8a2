/*
 * Supplies the NotificationCenterPath used to reach the notification center.
 */
package app.notifications3;

import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPath;

import org.jetbrains.annotations.NotNull;

public interface NotificationCenterPathProvider {

    @NotNull
    NotificationCenterPath getPath();
}
