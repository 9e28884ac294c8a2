/*
 * Builds a PersonalizationQuizSearchPage when a view is inflated. createView reads the navigation
 * host, image loader, analytics tracker, dialog callbacks and leak watcher from their providers.
 * It passes them, with the stored search presenter factory, to the page constructor.
 */
package com.eldarix.feed.personalizationquiz.search;

import inflater.ViewCreator;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;
import app.cards.state.ImageLoaderProvider;
import coil.ImageLoader;

import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class PersonalizationQuizSearchPageFactory implements ViewCreator {
    /**
     * Supplies the NavigationHost, not a presenter.
     */
    public final javax.inject.Provider<NavigationHost> presenterProvider;
    /**
     * Forwarded to the page as is; no presenter is created in this class.
     */
    public final PersonalizationQuizSearchPresenter.PersonalizationQuizSearchPresenterFactory presenterFactory;
    /**
     * Supplies the value that createView casts to ImageLoader.
     */
    public final ImageLoaderProvider trackerProvider;
    /**
     * Raw Dagger provider; its value is cast to CombinedAnalyticsTracker.
     */
    public final dagger.internal.Provider dispatcherProvider;
    /**
     * Supplies the DialogCallbacks, while eventsProvider supplies the RefWatcher.
     */
    public final javax.inject.Provider<DialogCallbacks> repositoryProvider;
    public final javax.inject.Provider<RefWatcher> eventsProvider;

    public PersonalizationQuizSearchPageFactory(javax.inject.Provider presenterProvider,
                                                PersonalizationQuizSearchPresenter.PersonalizationQuizSearchPresenterFactory presenterFactory,
                                                ImageLoaderProvider trackerProvider,
                                                dagger.internal.Provider dispatcherProvider,
                                                javax.inject.Provider repositoryProvider,
                                                javax.inject.Provider eventsProvider) {
        this.presenterProvider = presenterProvider;
        this.presenterFactory = presenterFactory;
        this.trackerProvider = trackerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
        this.eventsProvider = eventsProvider;
    }

    @Override
    public View createView(Context context, AttributeSet attrs) {
        NavigationHost navigationHost = presenterProvider.get();
        // Both casts here throw ClassCastException at view creation if the bindings supply other
        // types.
        ImageLoader imageLoader = (ImageLoader) trackerProvider.get();
        CombinedAnalyticsTracker analyticsTracker =
            (CombinedAnalyticsTracker) dispatcherProvider.get();
        DialogCallbacks dialogCallbacks = repositoryProvider.get();
        RefWatcher refWatcher = eventsProvider.get();

        // Unlike in the question page factory, the navigation host comes before the presenter
        // factory here, and the page constructor's positional order must be matched.
        return new PersonalizationQuizSearchPage(context, attrs,
            navigationHost,
            presenterFactory,
            imageLoader,
            analyticsTracker,
            dialogCallbacks,
            refWatcher);
    }
}
