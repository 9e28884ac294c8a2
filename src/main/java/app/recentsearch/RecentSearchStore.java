/*
 * Describes recent search storage as Rx types: writes complete with no value, and reads emit at
 * most one list.
 */
package app.recentsearch;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RecentSearchStore {

    @NotNull
    Completable insertRecentSearch(@NotNull RecentSearchDbModel searchData);

    /**
     * A Maybe lets an implementation finish without emitting a list.
     */
    @NotNull
    Maybe<List<RecentSearchDbModel>> loadRecentSearches();
}
