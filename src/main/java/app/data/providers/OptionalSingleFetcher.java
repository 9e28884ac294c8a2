package app.data.providers;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fetches a single result for the given [key], or returns null.
 */
public interface OptionalSingleFetcher {
  @Nullable
  Single<DeepLinkActionResult> fetchByKey(@NotNull String key);
}
