/*
 * Creates a RepaymentEnvelopePage on each createView call. It gives the page a newly built
 * RepaymentEnvelopePresenter from EnvelopeStateFactory, along with tracker, navigation host,
 * dialog callbacks, RefWatcher, activity and clock from providers. The state factory's get
 * constructs a presenter every time, so two pages made by this inflater never share a presenter
 * instance.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import dagger.internal.Provider;

import inflater.ViewCreator;

import analytics.CombinedAnalyticsTracker;
import app.bottomsheet.DialogCallbacks;
import datetime.Clock;
import navigation3.NavigationHost;

import com.eldarix.loans.implementation.envelope.RepaymentEnvelopePage;
import com.eldarix.loans.implementation.envelope.RepaymentEnvelopePresenter;

import com.squareup.leakcanary.RefWatcher;

public final class RepaymentEnvelopePageInflater implements ViewCreator {
    /**
     * Concrete factory rather than a provider interface; get returns Object, so createView casts
     * the result to RepaymentEnvelopePresenter.
     */
    public final EnvelopeStateFactory stateFactory;
    /**
     * Raw provider; its value is cast to CombinedAnalyticsTracker in createView.
     */
    public final Provider navigatorProvider;
    public final Provider<NavigationHost> themeProvider;
    public final Provider<DialogCallbacks> modelProvider;
    public final Provider<RefWatcher> viewModelProvider;
    public final Provider<Activity> activityProvider;
    public final Provider<Clock> routerProvider;

    public RepaymentEnvelopePageInflater(EnvelopeStateFactory stateFactory, Provider navigatorProvider, Provider<NavigationHost> themeProvider, Provider<DialogCallbacks> modelProvider, Provider<RefWatcher> viewModelProvider, Provider<Activity> activityProvider, Provider<Clock> routerProvider) {
        this.stateFactory = stateFactory;
        this.navigatorProvider = navigatorProvider;
        this.themeProvider = themeProvider;
        this.modelProvider = modelProvider;
        this.viewModelProvider = viewModelProvider;
        this.activityProvider = activityProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Java evaluates arguments left to right, so the presenter and its nineteen dependencies
        // are built before the remaining providers are read.
        return new RepaymentEnvelopePage(context, attributeSet, (RepaymentEnvelopePresenter) this.stateFactory.get(), (CombinedAnalyticsTracker) this.navigatorProvider.get(), this.themeProvider.get(), this.modelProvider.get(), this.viewModelProvider.get(), this.activityProvider.get(), this.routerProvider.get());
    }
}
