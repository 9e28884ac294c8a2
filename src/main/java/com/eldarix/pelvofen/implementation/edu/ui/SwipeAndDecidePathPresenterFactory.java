/*
 * Creates a SwipeAndDecidePresenter per create call. The schedulers, tracker and split source come
 * from SwipeAndDecideEduDependencies, and the caller supplies the event handler and the education
 * path.
 */
package com.eldarix.pelvofen.implementation.edu.ui;

import analytics.CombinedAnalyticsTracker;

import com.eldarix.pelvofen.implementation.edu.path.SwipeAndDecideEduPath;

import events.UiEventHandler;

public final class SwipeAndDecidePathPresenterFactory implements SwipeAndDecidePresenter.SwipeAndDecidePresenterFactory {
    public final SwipeAndDecideEduDependencies dependencies;

    public SwipeAndDecidePathPresenterFactory(SwipeAndDecideEduDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final SwipeAndDecidePresenter create(UiEventHandler<SwipeAndDecidePresenter.SwipeAndDecideEvent> uiEventHandler, SwipeAndDecideEduPath swipeAndDecideEduPath) {
        SwipeAndDecideEduDependencies dependencies = this.dependencies;
        // The presenter takes the io scheduler before the main one, the reverse of the dependency
        // field order. Swapping them would compile, since both are Scheduler, but would run work
        // on the wrong threads.
        return new SwipeAndDecidePresenter(dependencies.ioSchedulerProvider.get(), dependencies.mainSchedulerProvider.get(), (CombinedAnalyticsTracker) dependencies.analyticsTrackerProvider.get(), uiEventHandler, swipeAndDecideEduPath, dependencies.whatCanISplitSourceProvider.get());
    }
}
