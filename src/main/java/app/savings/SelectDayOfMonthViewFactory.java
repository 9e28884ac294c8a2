package app.savings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.savings.instruments.SavingsPathFactory;

import com.eldarix.savings.implementation.SavingsSelectDayOfMonthPage;

import datetime.Clock;

import inflater.ViewCreator;

import navigation3.NavigationHost;

import app.savings5.ProviderRef;

import com.squareup.leakcanary.RefWatcher;

public final class SelectDayOfMonthViewFactory implements ViewCreator {
    public final ProviderRef presenterProvider;
    public final inject.Provider2<Clock> repositoryProvider;
    public final inject.Provider2<RefWatcher> analyticsProvider;
    public final ProviderRef stateProvider;

    /**
     * Parameters run presenter, state, repository, analytics, which is not the field order.
     */
    public SelectDayOfMonthViewFactory(ProviderRef presenterProvider, ProviderRef stateProvider, inject.Provider2 repositoryProvider, inject.Provider2 analyticsProvider) {
        this.presenterProvider = presenterProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // Builds a new page per inflation. presenterProvider must yield a NavigationHost and
        // stateProvider a SavingsPathFactory, or the casts throw.
        return new SavingsSelectDayOfMonthPage(context, attrs, (NavigationHost) presenterProvider.get(), repositoryProvider.get(), analyticsProvider.get(), (SavingsPathFactory) stateProvider.get());
    }
}
