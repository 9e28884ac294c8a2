package app.auth.api;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import paths.PageOptions;
import app.tabs.NavTab;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The whole list arrives as one value through a Single, not as a stream.
 */
public interface ItemListSource {

  /**
   * Loads a list of items for the given nav tab, which may be null.
   */
  @NotNull Single<List<PageOptions>> loadItems(@Nullable NavTab selectedTab);
}
