/*
 * Builds a ProvideIncomeComposePage for a Context and AttributeSet. It passes the
 * IncomeComposeStore factory through and fetches the other dependencies when createView runs. The
 * SessionFactory result is cast to ArrayDispatcher and the router result to
 * CombinedAnalyticsTracker, so both types are checked again on each view creation.
 */
package com.eldarix.guarantee.implementation.compose.pages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import app.featureflags2.ExperimentRegistry;
import navigation3.NavigationHost;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import analytics.CombinedAnalyticsTracker;
import inflater.ViewCreator;
import com.squareup.leakcanary.RefWatcher;

/** Builds {@link ProvideIncomeComposePage} from its injected dependencies. */
public final class ProvideIncomeViewCreator implements ViewCreator {

    public final SessionFactory theme;

    public final IncomeComposeStore.IncomeComposeStoreFactory viewModelFactory;

    public final javax.inject.Provider<RefWatcher> analytics;

    public final javax.inject.Provider<NavigationHost> contentProvider;

    /**
     * An untyped dagger provider; its value reaches the page as a CombinedAnalyticsTracker only
     * through the cast in createView.
     */
    public final dagger.internal.Provider router;

    public final javax.inject.Provider<ExperimentRegistry> config;

    /**
     * Four parameters are raw javax.inject.Provider, so passing them in the wrong order still compiles. Position
     * alone decides which one feeds analytics, contentProvider and config.
     */
    public ProvideIncomeViewCreator(
            SessionFactory theme,
            IncomeComposeStore.IncomeComposeStoreFactory viewModelFactory,
            javax.inject.Provider analytics,
            javax.inject.Provider contentProvider,
            dagger.internal.Provider router,
            javax.inject.Provider config) {
        this.theme = theme;
        this.viewModelFactory = viewModelFactory;
        this.analytics = analytics;
        this.contentProvider = contentProvider;
        this.router = router;
        this.config = config;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // Providers are called left to right. If the theme cast throws ClassCastException, none of
        // the later providers are called and no page is built. A failing router cast leaves config
        // uncalled.
        return new ProvideIncomeComposePage(context,
                attrs,
                (ArrayDispatcher) theme.get(),
                viewModelFactory,
                analytics.get(),
                contentProvider.get(),
                (CombinedAnalyticsTracker) router.get(),
                config.get());
    }

}
