package app.activities;

import Ou.d_2;

public final class MetadataMapperProvider
    implements d_2 {

  public static final class SingletonHolder {
    public static final MetadataMapperProvider instance = new MetadataMapperProvider();
  }

  @Override
  public Object get() {
    // Each call builds a new mapper; only the provider itself is shared through SingletonHolder.
    return new MetadataMapperImpl();
  }
}
