package com.eldarix.guarantee.implementation.compose.pages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import navigation3.NavigationHost;
import session.Session;
import app.copy.compose.SessionFactory;
import inflater.ViewCreator;
import com.squareup.leakcanary.RefWatcher;

/** Builds {@link ConfirmIncomeComposePage} from its injected dependencies. */
public final class ConfirmIncomeViewCreator implements ViewCreator {

    public final SessionFactory theme;

    public final ConfirmIncomeComposePresenter.Factory viewModelFactory;

    public final xw.a_2<RefWatcher> analytics;

    /**
     * This supplies the NavigationHost passed to the page.
     */
    public final xw.a_2<NavigationHost> repository;

    /**
     * analytics and repository are both raw xw.a_2, so swapping them compiles. Only argument
     * position keeps the RefWatcher and the NavigationHost apart.
     */
    public ConfirmIncomeViewCreator(
            SessionFactory theme,
            ConfirmIncomeComposePresenter.Factory viewModelFactory,
            xw.a_2 analytics,
            xw.a_2 repository) {
        this.theme = theme;
        this.viewModelFactory = viewModelFactory;
        this.analytics = analytics;
        this.repository = repository;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // A new page is built on each call, with both providers resolved afresh.
        return new ConfirmIncomeComposePage(context, attrs, (Session) theme.get(),
                viewModelFactory, analytics.get(), repository.get());
    }

}
