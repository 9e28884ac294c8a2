/*
 * Builds a ContextualFAQPresenter for a given HelpScreen. On each call it pulls the help service,
 * the analytics tracker and two schedulers from a ContextualFaqModule.
 */
package com.eldarix.mobile.faq.implementation;

import analytics.CombinedAnalyticsTracker;

import app.help.HelpScreen;
import app.help.HelpService;

import app.faq.ui.ContextualFaqModule;

public final class FaqPresenterFactory implements ContextualFAQPresenter.PresenterFactory {
    public final ContextualFaqModule dependencies;

    public FaqPresenterFactory(ContextualFaqModule contextualFaqModule) {
        this.dependencies = contextualFaqModule;
    }

    /**
     * Each call yields a new presenter bound to the given helpScreen. The io scheduler comes
     * before the main scheduler; both are of type Scheduler, so swapping them would still compile.
     */
    @Override // com.eldarix.mobile.faq.implementation.ContextualFAQPresenter.PresenterFactory
    public final ContextualFAQPresenter create(HelpScreen helpScreen) {
        ContextualFaqModule contextualFaqModule = this.dependencies;
        // The faqRepository and gatewayProvider results are cast and fail at create time if bound
        // to other types.
        return new ContextualFAQPresenter((HelpService) contextualFaqModule.faqRepository.get(), (CombinedAnalyticsTracker) contextualFaqModule.gatewayProvider.get(), helpScreen, contextualFaqModule.ioScheduler.get(), contextualFaqModule.mainScheduler.get());
    }
}
