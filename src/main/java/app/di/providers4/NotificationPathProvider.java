package app.di.providers4;

import app.notificationcenter.NotificationCenterPathProvider;

import app.di.Provider2;

public final class NotificationPathProvider implements Provider2 {

  public static final class NotificationPathHolder {
    public static final NotificationPathProvider INSTANCE = new NotificationPathProvider();
  }

  /**
   * Returns a new path provider on each call; the holder shares only this provider.
   */
  @Override
  public final Object get() {
    return new NotificationCenterPathProvider();
  }
}
