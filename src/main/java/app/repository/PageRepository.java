/*
 * Loads page content by key as a Single, giving either bottom-sheet summary data or a LoadResult
 * of details.
 */
package app.repository;

import app.shop.content.BottomSheetData;
import app.shop.content.LoadResult;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface PageRepository {
  @NotNull Single<BottomSheetData> fetchSummary(@NotNull String key);

  @NotNull Single<LoadResult> fetchDetails(@NotNull String key);
}
