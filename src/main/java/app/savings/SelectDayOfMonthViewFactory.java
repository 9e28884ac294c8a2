/*
 * Builds a SavingsSelectDayOfMonthPage for a Context and AttributeSet, pulling a NavigationHost,
 * Clock, RefWatcher and SavingsPathFactory from the four providers on each createView.
 */
package app.savings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.savings.instruments.SavingsPathFactory;

import com.eldarix.savings.implementation.SavingsSelectDayOfMonthPage;

import datetime.Clock;

import inflater.ViewCreator;

import navigation3.NavigationHost;

import dagger.internal.Provider;

import com.squareup.leakcanary.RefWatcher;

public final class SelectDayOfMonthViewFactory implements ViewCreator {
    public final Provider presenterProvider;
    public final Provider<Clock> repositoryProvider;
    public final Provider<RefWatcher> analyticsProvider;
    public final Provider stateProvider;

    /**
     * Arguments arrive as presenter, state, repository, analytics; presenter must yield a
     * NavigationHost and state a SavingsPathFactory, or the casts in createView throw
     * ClassCastException.
     */
    public SelectDayOfMonthViewFactory(Provider presenterProvider, Provider stateProvider, Provider repositoryProvider, Provider analyticsProvider) {
        this.presenterProvider = presenterProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        // All four providers are read again on every call, one new page per call.
        return new SavingsSelectDayOfMonthPage(context, attrs, (NavigationHost) presenterProvider.get(), repositoryProvider.get(), analyticsProvider.get(), (SavingsPathFactory) stateProvider.get());
    }
}
