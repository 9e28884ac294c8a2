/*
 * Contract for saving one recent search suggestion as a Completable and loading the saved
 * suggestions as a Single list.
 */
package app.feed.merchant;

import com.eldarix.shopping.network.api.models.RecentSearchSuggestionDataModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RecentSearchSource {
    @NotNull
    Completable saveRecentSearch(@NotNull RecentSearchSuggestionDataModel suggestion);

    @NotNull
    Single<List<RecentSearchSuggestionDataModel>> loadRecentSearches();
}
