package app.help;

import com.eldarix.mobile.faq.implementation.ContextualFAQPath;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import paths.PageOptions;

public interface HelpService {
    @NotNull
    Single<PageOptions> loadCategories();

    @NotNull
    Single<PageOptions> loadTopics();

    @NotNull
    Single<PageOptions> loadContactOptions();

    @NotNull
    Single<PageOptions> loadFeaturedArticles();

    @NotNull
    Single loadArticle(@NotNull String str);

    @NotNull
    String getLanguage();

    @NotNull
    Single<PageOptions> loadPopularArticles();

    /**
     * type and route may be null; helpScreen may not.
     */
    @NotNull
    ContextualFAQPath contextualFaqPath(@NotNull HelpScreen helpScreen, @Nullable String type, @Nullable String route);

    @NotNull
    Single<PageOptions> loadRecentArticles();

    @NotNull
    Single<PageOptions> loadSearchResults();

    final class Defaults {
        // Passes null for each argument whose bit is set in the mask.
        public static PageOptions contextualFaqPath(HelpService service, HelpScreen helpScreen, String type, String route, int mask) {
            // Bit 2 nulls type and bit 4 nulls route. Bit 1 is not read, so helpScreen always
            // passes. Mask 6 sends both as null; mask 0 passes them unchanged.
            return service.contextualFaqPath(helpScreen, (mask & 2) != 0 ? null : type, (mask & 4) != 0 ? null : route);
        }
    }
}
