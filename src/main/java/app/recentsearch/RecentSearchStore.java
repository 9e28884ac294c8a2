package app.recentsearch;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;

import org.jetbrains.annotations.NotNull;

/**
 * Both operations return RxJava sources built from callables, so no database work happens until
 * something subscribes.
 */
public interface RecentSearchStore {

    @NotNull
    CompletableFromCallable insertRecentSearch(@NotNull RecentSearchDbModel searchData);

    @NotNull
    MaybeFromCallable loadRecentSearches();
}
