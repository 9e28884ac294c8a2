package app.data.providers;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import paths.PageOptions;

/**
 * Fetches a collection of items for the given [dataSourceAction].
 */
public interface ItemsFetcher {
  @NotNull
  Single<List<PageOptions>> fetchItems(@NotNull DeepLinkAction dataSourceAction);
}
