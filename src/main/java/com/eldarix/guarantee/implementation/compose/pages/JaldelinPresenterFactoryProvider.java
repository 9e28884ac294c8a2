/*
 * Pairs the prompt data and event handler from the caller with a PfResultHandler, two schedulers
 * and a PerformanceTracker. The last four come from the shared JaldelinPresenterDependencies and
 * are used to construct a JaldelinPresenter.
 */
package com.eldarix.guarantee.implementation.compose.pages;

import app.guarantee.compose.GuaranteeJaldelinApplicationPromptData;
import app.onboarding.state.PfResultHandler;
import events.UiEventHandler;

/**
 * Builds a new JaldelinPresenter on every create call.
 */
public final class JaldelinPresenterFactoryProvider implements JaldelinPresenter.Factory {

    public final JaldelinPresenterDependencies dependencies;

    public JaldelinPresenterFactoryProvider(JaldelinPresenterDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final JaldelinPresenter create(
            GuaranteeJaldelinApplicationPromptData jaldelinData,
            UiEventHandler<JaldelinPresenter.JaldelinEvent> eventHandler) {
        // The state factory result is cast to PfResultHandler, which throws ClassCastException on
        // any other type. The providers run in argument order: io scheduler, then main scheduler,
        // then tracker.
        return new JaldelinPresenter(
                jaldelinData,
                eventHandler,
                (PfResultHandler) dependencies.dependency.get(),
                dependencies.ioScheduler.get(),
                dependencies.mainScheduler.get(),
                dependencies.repository.get());
    }
}
