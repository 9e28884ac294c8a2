package app.activities;

import Ou.d_2;

public final class ActivitiesFeedMapperProvider
    implements d_2 {

  public static final class SingletonHolder {
    public static final ActivitiesFeedMapperProvider instance = new ActivitiesFeedMapperProvider();
  }

  @Override
  public Object get() {
    // Each call builds a new mapper; only the provider itself is shared through SingletonHolder.
    return new ActivitiesFeedMapperImpl();
  }
}
