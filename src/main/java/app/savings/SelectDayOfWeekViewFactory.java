/*
 * Builds a SavingsSelectDayOfWeekPage for a Context and AttributeSet, pulling a NavigationHost,
 * RefWatcher and SavingsPathFactory from the three providers on each createView.
 */
package app.savings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.savings.instruments.SavingsPathFactory;

import com.eldarix.savings.implementation.SavingsSelectDayOfWeekPage;

import inflater.ViewCreator;

import navigation3.NavigationHost;

import dagger.internal.Provider;

import com.squareup.leakcanary.RefWatcher;

public final class SelectDayOfWeekViewFactory implements ViewCreator {
    public final Provider presenterProvider;
    public final Provider<RefWatcher> analyticsProvider;
    public final Provider stateProvider;

    /**
     * Arguments arrive as presenter, state, analytics; presenter must yield a NavigationHost and
     * state a SavingsPathFactory, or createView throws ClassCastException.
     */
    public SelectDayOfWeekViewFactory(Provider presenterProvider, Provider stateProvider, Provider analyticsProvider) {
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attrs) {
        return new SavingsSelectDayOfWeekPage(context, attrs, (NavigationHost) presenterProvider.get(), analyticsProvider.get(), (SavingsPathFactory) stateProvider.get());
    }
}
