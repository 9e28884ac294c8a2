package app.data.providers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Provides the base data source, and the data source action for a given key.
 */
public interface ParamsSource {
  @NotNull
  DeepLinkPage getDataSource();

  @NotNull
  DeepLinkAction getDataSourceFor(@Nullable String page);
}
