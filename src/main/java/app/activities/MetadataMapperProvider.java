/*
 * Dagger factory that returns a new MetadataMapper2 from each get(), with one shared factory held
 * in SingletonHolder.
 */
package app.activities;

import dagger.internal.Factory;

public final class MetadataMapperProvider
    implements Factory {

  public static final class SingletonHolder {
    public static final MetadataMapperProvider instance = new MetadataMapperProvider();
  }

  @Override
  public Object get() {
    return new MetadataMapper2();
  }
}
