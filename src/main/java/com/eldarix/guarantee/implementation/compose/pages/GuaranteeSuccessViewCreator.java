/*
 * Builds a GuaranteeSuccessComposePage for a Context and AttributeSet from three inputs: the
 * RefWatcher, the theme result and the presenter factory. The page receives the factory itself,
 * not a presenter. Each createView call fetches new values from the providers.
 */
package com.eldarix.guarantee.implementation.compose.pages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import app.bottomsheet.DialogCallbacks;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import analytics.CombinedAnalyticsTracker;
import inflater.ViewCreator;
import com.squareup.leakcanary.RefWatcher;

/** Builds {@link GuaranteeSuccessComposePage} from its injected dependencies. */
public final class GuaranteeSuccessViewCreator implements ViewCreator {

    public final javax.inject.Provider<RefWatcher> analytics;

    public final SessionFactory theme;

    public final GuaranteeSuccessPresenter.Factory viewModelFactory;

    public final javax.inject.Provider<DialogCallbacks> config;

    public final dagger.internal.Provider navigator;

    /**
     * Parameters are stored by position: presenter fills navigator. analytics and config are both
     * raw javax.inject.Provider, so only their order keeps the RefWatcher and the DialogCallbacks
     * apart.
     */
    public GuaranteeSuccessViewCreator(
            javax.inject.Provider analytics,
            SessionFactory theme,
            GuaranteeSuccessPresenter.Factory viewModelFactory,
            javax.inject.Provider config,
            dagger.internal.Provider presenter) {
        this.analytics = analytics;
        this.theme = theme;
        this.viewModelFactory = viewModelFactory;
        this.config = config;
        this.navigator = presenter;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // The cast throws ClassCastException if the theme provider returns another type.
        return new GuaranteeSuccessComposePage(context, attrs,
                analytics.get(), (ArrayDispatcher) theme.get(), viewModelFactory);
    }
}
