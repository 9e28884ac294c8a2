package com.eldarix.guarantee.implementation.compose.pages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import app.bottomsheet.DialogCallbacks;
import factories.ScreenFactoryProvider;
import app.featureflags2.ExperimentRegistry;
import app.installment.action.ScreenFactory;
import app.telretix.TabsPathFactory;
import navigation3.NavigationHost;
import session.Session;
import app.copy.compose.SessionFactory;
import inflater.ViewCreator;
import com.squareup.leakcanary.RefWatcher;

/** Builds {@link GuaranteeDeclinedComposePage} from its injected dependencies. */
public final class GuaranteeDeclinedViewCreator implements ViewCreator {

    public final SessionFactory theme;

    public final xw.a_2<NavigationHost> repository;

    public final GuaranteeDeclinedPresenter.Factory viewModelFactory;

    public final xw.a_2<RefWatcher> analytics;

    /**
     * createView casts the get() result to ScreenFactory and throws ClassCastException for any
     * other type.
     */
    public final ScreenFactoryProvider imageLoader;

    public final xw.a_2<DialogCallbacks> config;

    public final xw.a_2<ExperimentRegistry> formatter;

    /**
     * repository, analytics, config and formatter are raw xw.a_2. Their order here, not their
     * types, decides which page argument each one feeds.
     */
    public GuaranteeDeclinedViewCreator(
            SessionFactory theme,
            xw.a_2 repository,
            GuaranteeDeclinedPresenter.Factory viewModelFactory,
            xw.a_2 analytics,
            ScreenFactoryProvider imageLoader,
            xw.a_2 config,
            xw.a_2 formatter) {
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
        // A fresh TabsPathFactory is created for each view instead of being injected.
        return new GuaranteeDeclinedComposePage(
                context,
                attrs,
                (Session) theme.get(),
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
