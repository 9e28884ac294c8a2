/*
 * Provides a fixed notification center path built from 0, an empty list and true.
 */
package app.notificationcenter;

import com.eldarix.superapp.implementation.ui.notificationcenter.NotificationCenterPath;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class NotificationCenterPathProvider implements app.notifications3.NotificationCenterPathProvider {
    @Override
    @NotNull
    public NotificationCenterPath getPath() {
        // A new path object is made on each call, so callers do not share one instance.
        return new NotificationCenterPath(0, CollectionsKt.emptyList(), true);
    }
}
