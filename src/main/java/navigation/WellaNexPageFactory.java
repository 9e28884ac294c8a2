package navigation;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;

import app.wellanex.WellaNexPresenter;

import app.loans.details.LoanDetailsPathFactory;

import app.telretix.TabsPathFactory;

import navigation3.NavigationHost;

import inflater.ViewCreator;

import com.squareup.leakcanary.RefWatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.pelvofen.implementation.mibera.ui.WellaNexPage;

/**
 * Builds a new WellaNexPage for each view creation. Each provider is read at that moment, so
 * every page gets whatever instance the provider hands out then.
 */
public final class WellaNexPageFactory implements ViewCreator {

    public final javax.inject.Provider<NavigationHost> pageProvider;

    public final WellaNexPresenter.WellaNexPresenterFactory styleProvider;

    public final javax.inject.Provider<RefWatcher> presenterProvider;

    public final javax.inject.Provider<DialogCallbacks> analyticsProvider;

    public final dagger.internal.Provider resourceProvider;

    public WellaNexPageFactory(javax.inject.Provider pageProvider, WellaNexPresenter.WellaNexPresenterFactory styleProvider, javax.inject.Provider presenterProvider, javax.inject.Provider analyticsProvider, dagger.internal.Provider resourceProvider) {
        this.pageProvider = pageProvider;
        this.styleProvider = styleProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override // inflater.ViewCreator
    public final View createView(Context context, AttributeSet attributeSet) {
        NavigationHost navigationHost = this.pageProvider.get();
        RefWatcher refWatcher = this.presenterProvider.get();

        // Argument order must match the WellaNexPage constructor. analyticsProvider supplies
        // the DialogCallbacks, and resourceProvider must yield a CombinedAnalyticsTracker or the
        // cast throws. Both path factories are created new for every page.
        return new WellaNexPage(attributeSet, context, navigationHost, this.styleProvider, refWatcher, new LoanDetailsPathFactory(), new TabsPathFactory(), this.analyticsProvider.get(), (CombinedAnalyticsTracker) this.resourceProvider.get());
    }
}
