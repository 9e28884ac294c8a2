/*
 * Creates a GuaranteeSuccessPresenter per call from the caller's content and event handler, plus
 * values fetched right then from the shared dependencies. Each presenter gets a fresh
 * TabsPathFactory.
 */
package com.eldarix.guarantee.implementation.compose.pages;

import app.guarantee.compose.GuaranteeSuccessData;
import app.telretix.TabsPathFactory;
import app.onboarding.state.PfResultHandler;
import analytics.CombinedAnalyticsTracker;
import events.UiEventHandler;

public final class GuaranteeSuccessPresenterFactoryProvider implements GuaranteeSuccessPresenter.Factory {

    public final GuaranteeSuccessPresenterDependencies dependencies;

    public GuaranteeSuccessPresenterFactoryProvider(GuaranteeSuccessPresenterDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final GuaranteeSuccessPresenter create(
            UiEventHandler<GuaranteeSuccessPresenter.GuaranteeSuccessEvent> eventHandler,
            GuaranteeSuccessData content) {
        // content is passed before eventHandler, the reverse of create's parameter order. The
        // state factory result is cast to PfResultHandler and the repository result to
        // CombinedAnalyticsTracker; each cast throws ClassCastException on another type.
        return new GuaranteeSuccessPresenter(
                content,
                eventHandler,
                (PfResultHandler) dependencies.dependency.get(),
                (CombinedAnalyticsTracker) dependencies.repository.get(),
                new TabsPathFactory(),
                dependencies.analytics.get(),
                dependencies.ioScheduler.get(),
                dependencies.mainScheduler.get());
    }
}
