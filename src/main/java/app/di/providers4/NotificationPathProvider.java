/*
 * Dagger provider returning a new NotificationCenterPathProvider on each get call; its nested
 * holder keeps one shared provider instance.
 */
package app.di.providers4;

import app.notificationcenter.NotificationCenterPathProvider;

import dagger.internal.Provider;

public final class NotificationPathProvider implements Provider {

  public static final class NotificationPathHolder {
    public static final NotificationPathProvider INSTANCE = new NotificationPathProvider();
  }

  @Override
  public final Object get() {
    return new NotificationCenterPathProvider();
  }
}
