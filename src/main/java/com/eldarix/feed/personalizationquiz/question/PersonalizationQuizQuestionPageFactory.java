/*
 * Builds a PersonalizationQuizQuestionPage when a view is inflated. createView resolves an image
 * loader, navigation host, analytics tracker, dialog callbacks and leak watcher from providers,
 * then passes them with the stored presenter factory to the page.
 */
package com.eldarix.feed.personalizationquiz.question;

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

public final class PersonalizationQuizQuestionPageFactory implements ViewCreator {
    /**
     * Passed to the page unchanged; createView never creates a presenter itself.
     */
    public final PersonalizationQuizQuestionPresenter.Factory presenterFactory;
    /**
     * Despite the name, supplies the ImageLoader used by the page.
     */
    public final ImageLoaderProvider trackerProvider;
    /**
     * Supplies the NavigationHost.
     */
    public final javax.inject.Provider<NavigationHost> presenterProvider;
    /**
     * Raw Dagger provider whose value is cast to CombinedAnalyticsTracker.
     */
    public final dagger.internal.Provider dispatcherProvider;
    /**
     * Supplies the DialogCallbacks; eventsProvider below supplies the RefWatcher.
     */
    public final javax.inject.Provider<DialogCallbacks> repositoryProvider;
    public final javax.inject.Provider<RefWatcher> eventsProvider;

    public PersonalizationQuizQuestionPageFactory(
        PersonalizationQuizQuestionPresenter.Factory presenterFactory,
        ImageLoaderProvider trackerProvider,
        javax.inject.Provider presenterProvider,
        dagger.internal.Provider dispatcherProvider,
        javax.inject.Provider repositoryProvider,
        javax.inject.Provider eventsProvider) {
        this.presenterFactory = presenterFactory;
        this.trackerProvider = trackerProvider;
        this.presenterProvider = presenterProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
        this.eventsProvider = eventsProvider;
    }

    @Override
    public View createView(Context context, AttributeSet attrs) {
        // The casts assume ImageLoader and CombinedAnalyticsTracker bindings; any other type
        // throws ClassCastException when the view is created.
        ImageLoader imageLoader = (ImageLoader) trackerProvider.get();
        // Providers are read once per view in this order, so each call to createView gets its
        // values afresh from the providers.
        NavigationHost navigationHost = presenterProvider.get();
        CombinedAnalyticsTracker analyticsTracker =
            (CombinedAnalyticsTracker) dispatcherProvider.get();
        DialogCallbacks dialogCallbacks = repositoryProvider.get();
        RefWatcher refWatcher = eventsProvider.get();

        // The arguments follow the read order, with the presenter factory placed first after the
        // context and attributes.
        return new PersonalizationQuizQuestionPage(
            context,
            attrs,
            presenterFactory,
            imageLoader,
            navigationHost,
            analyticsTracker,
            dialogCallbacks,
            refWatcher);
    }
}
