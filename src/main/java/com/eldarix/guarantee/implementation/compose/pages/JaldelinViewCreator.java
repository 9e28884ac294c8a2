/*
 * Builds a GuaranteeJaldelinApplicationPromptComposePage for a Context and AttributeSet. It hands
 * over the JaldelinPresenter factory as is and fetches each other dependency from its provider
 * when createView runs. Unlike the other view creators in this package, the theme here is a typed
 * javax.inject.Provider of ArrayDispatcher, so its result needs no cast.
 */
package com.eldarix.guarantee.implementation.compose.pages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import app.bottomsheet.DialogCallbacks;
import navigation3.NavigationHost;
import app.copy.compose.ArrayDispatcher;
import analytics.CombinedAnalyticsTracker;
import inflater.ViewCreator;
import com.squareup.leakcanary.RefWatcher;

/** Builds {@link GuaranteeJaldelinApplicationPromptComposePage} from its injected dependencies. */
public final class JaldelinViewCreator implements ViewCreator {

    public final javax.inject.Provider<ArrayDispatcher> theme;

    public final JaldelinPresenter.Factory viewModelFactory;

    public final javax.inject.Provider<RefWatcher> analytics;

    public final javax.inject.Provider<NavigationHost> repository;

    public final javax.inject.Provider<DialogCallbacks> config;

    /**
     * An untyped dagger provider whose result createView casts to CombinedAnalyticsTracker. The
     * constructor fills it from the presenter parameter.
     */
    public final dagger.internal.Provider navigator;

    /**
     * analytics, repository and config are raw javax.inject.Provider, so only their position matches them to
     * RefWatcher, NavigationHost and DialogCallbacks.
     */
    public JaldelinViewCreator(
            javax.inject.Provider theme,
            JaldelinPresenter.Factory viewModelFactory,
            javax.inject.Provider analytics,
            javax.inject.Provider repository,
            javax.inject.Provider config,
            dagger.internal.Provider presenter) {
        this.theme = theme;
        this.viewModelFactory = viewModelFactory;
        this.analytics = analytics;
        this.repository = repository;
        this.config = config;
        this.navigator = presenter;
    }

    /**
     * Each call fetches five provider values in argument order, theme first and navigator last. A
     * failing navigator cast therefore happens only after the other four providers have already
     * been called.
     */
    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // The CombinedAnalyticsTracker cast throws ClassCastException if its provider
        // returns another type.
        return new GuaranteeJaldelinApplicationPromptComposePage(context, attrs, theme.get(),
                viewModelFactory, analytics.get(), repository.get(), config.get(), (CombinedAnalyticsTracker) navigator.get());
    }
}
