/*
 * Dagger factory whose get() builds a new ActivitiesFeedMapper2 on every call, with one shared
 * factory held in SingletonHolder.
 */
package app.activities;

import dagger.internal.Factory;

public final class ActivitiesFeedMapperProvider
    implements Factory {

  public static final class SingletonHolder {
    public static final ActivitiesFeedMapperProvider instance = new ActivitiesFeedMapperProvider();
  }

  @Override
  public Object get() {
    return new ActivitiesFeedMapper2();
  }
}
