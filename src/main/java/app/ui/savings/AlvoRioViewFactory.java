/*
 * Builds the alvorio page view from a context and an attribute set. It pulls every collaborator
 * from its stored provider only when createView runs. Each call gets from the six providers in
 * argument order, unless a cast throws first. A provider that makes a new instance per get
 * therefore gives each view its own collaborators. Field names do not match their types:
 * presenterProvider holds a SessionFactory, and viewModelProvider a PresenterFactory.
 */
package app.ui.savings;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.pelvofen.implementation.alvorio.ui.AffirmAlvoRioPage;

import app.bottomsheet.DialogCallbacks;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import com.squareup.leakcanary.RefWatcher;

import navigation3.NavigationHost;

import app.alvorio.PresenterFactory;
import app.alvorio.AlvoRioPresenter;

import inflater.ViewCreator;

public final class AlvoRioViewFactory implements ViewCreator {
    /**
     * Providers are only stored here, so a failing provider shows up when a view is created, not
     * when this factory is built.
     */
    public AlvoRioViewFactory(SessionFactory sessionFactory, PresenterFactory presenterFactory, javax.inject.Provider provider2, dagger.internal.Provider dependencyProvider, javax.inject.Provider provider22, javax.inject.Provider provider23) {
        this.presenterProvider = sessionFactory;
        this.viewModelProvider = presenterFactory;
        this.dataProvider = provider2;
        this.resourceProvider = dependencyProvider;
        this.configProvider = provider22;
        this.eventProvider = provider23;
    }

    @Override // inflater.ViewCreator
    public final View createView(Context context, AttributeSet attributeSet) {
        // The argument order must match the page constructor. The first two provider results are
        // cast to ArrayDispatcher and AlvoRioPresenter, and the dependency result to
        // CombinedAnalyticsTracker. A different type throws.
        return new AffirmAlvoRioPage(context, attributeSet, (ArrayDispatcher) this.presenterProvider.get(), (AlvoRioPresenter) this.viewModelProvider.get(), this.dataProvider.get(), (CombinedAnalyticsTracker) this.resourceProvider.get(), this.configProvider.get(), this.eventProvider.get());
    }

    public final dagger.internal.Provider resourceProvider;
    public final SessionFactory presenterProvider;
    /**
     * Typed providers whose results reach the page constructor without a cast. The last three
     * arguments come from dataProvider, configProvider and eventProvider, in that order.
     */
    public final javax.inject.Provider<NavigationHost> eventProvider;
    public final javax.inject.Provider<DialogCallbacks> configProvider;
    public final javax.inject.Provider<RefWatcher> dataProvider;
    public final PresenterFactory viewModelProvider;
}
