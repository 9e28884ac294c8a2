/*
 * Builds a GuaranteeDeclinedComposePage for a Context and AttributeSet. It passes the presenter
 * factory through untouched and pulls every other collaborator from its provider at the moment
 * createView runs. Two values need casts: the theme result becomes an ArrayDispatcher and the
 * imageLoader result becomes a ScreenFactory. A new TabsPathFactory is made for each page, so no
 * path factory is shared between pages.
 */
package com.eldarix.guarantee.implementation.compose.pages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import app.bottomsheet.DialogCallbacks;
import app.flow2.ScreenFactoryProvider;
import app.featureflags2.ExperimentRegistry;
import app.installment.action.ScreenFactory;
import app.telretix.TabsPathFactory;
import navigation3.NavigationHost;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import inflater.ViewCreator;
import com.squareup.leakcanary.RefWatcher;

/** Builds {@link GuaranteeDeclinedComposePage} from its injected dependencies. */
public final class GuaranteeDeclinedViewCreator implements ViewCreator {

    public final SessionFactory theme;

    public final javax.inject.Provider<NavigationHost> repository;

    public final GuaranteeDeclinedPresenter.Factory viewModelFactory;

    public final javax.inject.Provider<RefWatcher> analytics;

    /**
     * A ScreenFactoryProvider whose result is cast to ScreenFactory in createView, so its type is
     * checked only when a view is built.
     */
    public final ScreenFactoryProvider imageLoader;

    public final javax.inject.Provider<DialogCallbacks> config;

    public final javax.inject.Provider<ExperimentRegistry> formatter;

    /**
     * repository, analytics, config and formatter are raw javax.inject.Provider. Their order here, not their
     * types, decides which page argument each one feeds.
     */
    public GuaranteeDeclinedViewCreator(
            SessionFactory theme,
            javax.inject.Provider repository,
            GuaranteeDeclinedPresenter.Factory viewModelFactory,
            javax.inject.Provider analytics,
            ScreenFactoryProvider imageLoader,
            javax.inject.Provider config,
            javax.inject.Provider formatter) {
        this.theme = theme;
        this.repository = repository;
        this.viewModelFactory = viewModelFactory;
        this.analytics = analytics;
        this.imageLoader = imageLoader;
        this.config = config;
        this.formatter = formatter;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // Arguments are evaluated left to right, so the theme is fetched first and the
        // ExperimentRegistry last. A ClassCastException from either cast stops the page from being
        // built, and the providers after it are not called.
        return new GuaranteeDeclinedComposePage(
                context,
                attrs,
                (ArrayDispatcher) theme.get(),
                repository.get(),
                viewModelFactory,
                analytics.get(),
                (ScreenFactory) imageLoader.get(),
                config.get(),
                new TabsPathFactory(),
                formatter.get()
        );
    }
}
