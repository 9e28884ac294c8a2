package app.lookup.api;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

/**
 * Looks up a URL and returns its landing page data as a Single that emits once or fails.
 */
public interface LookupApi {
    @NotNull
    Single<LandingPageData> lookup(@NotNull String url);
}
