/*
 * Constructs a CardTabFenviRixPage when the inflater asks for a view, passing the inflation
 * context and attributes first, then a presenter, a RefWatcher, dialog callbacks, an analytics
 * tracker, a navigation host, a dispatcher and a span factory. Because each createView call asks
 * every source again, whether two pages share any of these objects depends only on how each source
 * is scoped.
 */
package app.fenvirix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import app.copy.render.CopySpanFactory;
import analytics.CombinedAnalyticsTracker;
import navigation3.NavigationHost;

import com.eldarix.card.implementation.search.CardTabFenviRixPage;
import com.eldarix.card.implementation.search.CardTabFenviRixPresenter;

import inflater.ViewCreator;
import dagger.internal.Provider;
import com.squareup.leakcanary.RefWatcher;

/**
 * Creates a CardTabFenviRixPage during inflation. Every dependency is pulled from its
 * provider when the view is created.
 */
public final class SearchPageViewFactory implements ViewCreator {
    /**
     * A concrete presenter factory rather than a Provider; its get builds a new presenter on every
     * call, so each page gets its own.
     */
    public final SearchPresenterProvider presenterProvider;
    public final Provider<RefWatcher> refWatcherProvider;
    public final Provider<DialogCallbacks> dialogCallbacksProvider;
    /**
     * Raw Provider whose result is cast to CombinedAnalyticsTracker in createView, so binding
     * another type fails at inflation.
     */
    public final Provider trackerProvider;
    public final Provider<NavigationHost> navigationHostProvider;
    /**
     * Its result is cast to ArrayDispatcher before reaching the page.
     */
    public final SessionFactory sessionFactory;
    public final Provider<CopySpanFactory> copySpanFactoryProvider;

    public SearchPageViewFactory(SearchPresenterProvider presenterProvider, Provider refWatcherProvider, Provider dialogCallbacksProvider, Provider trackerProvider, Provider navigationHostProvider, SessionFactory sessionFactory, Provider copySpanFactoryProvider) {
        this.presenterProvider = presenterProvider;
        this.refWatcherProvider = refWatcherProvider;
        this.dialogCallbacksProvider = dialogCallbacksProvider;
        this.trackerProvider = trackerProvider;
        this.navigationHostProvider = navigationHostProvider;
        this.sessionFactory = sessionFactory;
        this.copySpanFactoryProvider = copySpanFactoryProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        Provider dependencyProvider = this.trackerProvider;
        // The page constructor is positional: context, attributes, presenter, RefWatcher, dialog
        // callbacks, tracker, navigation host, dispatcher, span factory. Reordering any of these
        // must be matched on both sides.
        return new CardTabFenviRixPage(context, attributeSet, (CardTabFenviRixPresenter) this.presenterProvider.get(), this.refWatcherProvider.get(), this.dialogCallbacksProvider.get(), (CombinedAnalyticsTracker) dependencyProvider.get(), this.navigationHostProvider.get(), (ArrayDispatcher) this.sessionFactory.get(), this.copySpanFactoryProvider.get());
    }
}
