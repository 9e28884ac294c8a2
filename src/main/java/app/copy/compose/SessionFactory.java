package app.copy.compose;

import app.copy.render.ConfigSource;
import app.copy.render.CopySpanFactory;

import java.util.Set;

/**
 * Each get() reads all three providers again and returns a new AffirmCopyProvider; nothing is
 * cached in this class.
 */
public final class SessionFactory implements Ou.d_2 {
  public final xw.a_2<ConfigSource> configProvider;
  
  public final xw.a_2<CopySpanFactory> storeProvider;
  
  public final Ou.k_2 tagsProvider;
  
  public SessionFactory(Ou.k_2 tagsProvider, xw.a_2<? extends ConfigSource> configProvider, xw.a_2<? extends CopySpanFactory> storeProvider) {
    // These unchecked casts only narrow the wildcard type; the provider objects are stored
    // unchanged.
    this.configProvider = (xw.a_2<ConfigSource>)configProvider;
    this.storeProvider = (xw.a_2<CopySpanFactory>)storeProvider;
    this.tagsProvider = tagsProvider;
  }
  
  @Override
  public final Object get() {
    ConfigSource config = (ConfigSource)this.configProvider.get();
    CopySpanFactory featureFlagSource = (CopySpanFactory)this.storeProvider.get();
    Set tags = (Set)this.tagsProvider.get();
    return new AffirmCopyProvider(config, featureFlagSource, tags);
  }
}
