/*
 * Loads help content as RxJava Singles of PageOptions and builds contextual FAQ paths for a
 * HelpScreen. Every default path method funnels into contextualFaqPath, always with a null type;
 * those that take a title pass it through as the route. Implementers supply the loaders,
 * getLanguage, contactSupportPath and contextualFaqPath.
 */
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
    Single<PageOptions> loadArticle(@NotNull String str);

    @NotNull
    String getLanguage();

    @NotNull
    Single<PageOptions> loadPopularArticles();

    /**
     * Every default method below ends up here with type set to null.
     */
    @NotNull
    ContextualFAQPath contextualFaqPath(@NotNull HelpScreen helpScreen, @Nullable String type, @Nullable String route);

    @NotNull
    Single<PageOptions> loadRecentArticles();

    @NotNull
    Single<PageOptions> loadSearchResults();

    /** The page where the user reaches support (the contact form). */
    @NotNull
    PageOptions contactSupportPath();

    final class Defaults {
        // Passes null for each argument whose bit is set in the mask.
        public static PageOptions contextualFaqPath(HelpService service, HelpScreen helpScreen, String type, String route, int mask) {
            // Example: mask 4 keeps type and passes null as route; mask 6 passes null for both;
            // bit 1 has no effect.
            return service.contextualFaqPath(helpScreen, (mask & 2) != 0 ? null : type, (mask & 4) != 0 ? null : route);
        }
    }

    /** The help page of one screen, titled when a title is given: the forms that pages call. */
    @NotNull
    default ContextualFAQPath faqPath(@NotNull HelpScreen helpScreen, @Nullable String title) {
        // The title fills the route slot, so faqPath(screen, title) equals
        // contextualFaqPath(screen, null, title).
        return contextualFaqPath(helpScreen, null, title);
    }

    @NotNull
    default ContextualFAQPath faqPath(@NotNull HelpScreen helpScreen) {
        // Same as faqPath(helpScreen, null), which reaches contextualFaqPath(helpScreen, null,
        // null).
        return faqPath(helpScreen, null);
    }

    /**
     * path, create and getFaqPathForType all give the same result as faqPath(helpScreen).
     */
    @NotNull
    default ContextualFAQPath path(@NotNull HelpScreen helpScreen) {
        return faqPath(helpScreen, null);
    }

    /**
     * pathFor and getPath both give the same result as faqPath(helpScreen, title).
     */
    @NotNull
    default ContextualFAQPath pathFor(@NotNull HelpScreen helpScreen, @Nullable String title) {
        return faqPath(helpScreen, title);
    }

    @NotNull
    default ContextualFAQPath create(@NotNull HelpScreen helpScreen) {
        return faqPath(helpScreen, null);
    }

    @NotNull
    default ContextualFAQPath getPath(@NotNull HelpScreen helpScreen, @Nullable String title) {
        return faqPath(helpScreen, title);
    }

    @NotNull
    default ContextualFAQPath getFaqPathForType(@NotNull HelpScreen helpScreen) {
        return faqPath(helpScreen, null);
    }

    /** The help page of a loan's details. */
    @NotNull
    default ContextualFAQPath loanDetailPath() {
        // Always uses VCN_LOAN_DETAIL, never POS_LOAN_DETAIL, with no type or route.
        return faqPath(HelpScreen.VCN_LOAN_DETAIL, null);
    }
}
