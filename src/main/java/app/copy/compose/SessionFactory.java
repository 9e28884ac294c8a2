/*
 * Dagger factory that builds a new AffirmCopyProvider on every get call from a config source, a
 * span factory and a set of tags, reading all three providers each time.
 */
package app.copy.compose;

import app.copy.render.ConfigSource;
import app.copy.render.CopySpanFactory;

import java.util.Set;

public final class SessionFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<ConfigSource> configProvider;
  
  public final javax.inject.Provider<CopySpanFactory> storeProvider;
  
  public final dagger.internal.SetFactory tagsProvider;
  
  public SessionFactory(dagger.internal.SetFactory tagsProvider, javax.inject.Provider<? extends ConfigSource> configProvider, javax.inject.Provider<? extends CopySpanFactory> storeProvider) {
    this.configProvider = (javax.inject.Provider<ConfigSource>)configProvider;
    this.storeProvider = (javax.inject.Provider<CopySpanFactory>)storeProvider;
    this.tagsProvider = tagsProvider;
  }
  
  @Override
  public final Object get() {
    ConfigSource config = (ConfigSource)this.configProvider.get();
    CopySpanFactory featureFlagSource = (CopySpanFactory)this.storeProvider.get();
    // A Dagger SetFactory merges the multibound contributions into one set, which is passed on as
    // a raw Set.
    Set tags = (Set)this.tagsProvider.get();
    return new AffirmCopyProvider(config, featureFlagSource, tags);
  }
}
