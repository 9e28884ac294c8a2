/*
 * Turns a Context and AttributeSet into a ConfirmIncomeComposePage. It passes the page the
 * presenter factory itself rather than a presenter. The other dependencies are read from their
 * providers on each createView call, so every new view triggers its own fetch of the theme, the
 * RefWatcher and the NavigationHost.
 */
package com.eldarix.guarantee.implementation.compose.pages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import navigation3.NavigationHost;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import inflater.ViewCreator;
import com.squareup.leakcanary.RefWatcher;

/** Builds {@link ConfirmIncomeComposePage} from its injected dependencies. */
public final class ConfirmIncomeViewCreator implements ViewCreator {

    /**
     * A SessionFactory rather than a typed provider, so the ArrayDispatcher type of its result is
     * only checked by the cast in createView.
     */
    public final SessionFactory theme;

    public final ConfirmIncomeComposePresenter.ConfirmIncomePresenterFactory viewModelFactory;

    public final javax.inject.Provider<RefWatcher> analytics;

    public final javax.inject.Provider<NavigationHost> repository;

    /**
     * analytics and repository are both raw javax.inject.Provider, so swapping them compiles. Only argument
     * position keeps the RefWatcher and the NavigationHost apart.
     */
    public ConfirmIncomeViewCreator(
            SessionFactory theme,
            ConfirmIncomeComposePresenter.ConfirmIncomePresenterFactory viewModelFactory,
            javax.inject.Provider analytics,
            javax.inject.Provider repository) {
        this.theme = theme;
        this.viewModelFactory = viewModelFactory;
        this.analytics = analytics;
        this.repository = repository;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // theme.get() is cast to ArrayDispatcher and throws ClassCastException if the
        // SessionFactory returns another type. Arguments are evaluated left to right: theme first,
        // then analytics, then repository, so a failed cast means the other two providers are
        // never called.
        return new ConfirmIncomeComposePage(context, attrs, (ArrayDispatcher) theme.get(),
                viewModelFactory, analytics.get(), repository.get());
    }

}
