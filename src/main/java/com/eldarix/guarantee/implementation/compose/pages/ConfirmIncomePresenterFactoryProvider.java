/*
 * Builds a new ConfirmIncomeComposePresenter on each create call. It pairs the caller's event
 * handler and coordinator data with values pulled right then from the providers in one shared
 * ConfirmIncomePresenterDependencies. Nothing is cached, so every presenter gets whatever each
 * provider returns at that moment.
 */
package com.eldarix.guarantee.implementation.compose.pages;

import app.guarantee.compose.ConfirmIncomeCoordinatorData;
import app.onboarding.state.PfResultHandler;
import events.UiEventHandler;

public final class ConfirmIncomePresenterFactoryProvider implements ConfirmIncomeComposePresenter.ConfirmIncomePresenterFactory {

    public final ConfirmIncomePresenterDependencies dependencies;

    public ConfirmIncomePresenterFactoryProvider(ConfirmIncomePresenterDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final ConfirmIncomeComposePresenter create(
            UiEventHandler<ConfirmIncomeComposePresenter.ConfirmIncomeEvent> eventHandler,
            ConfirmIncomeCoordinatorData coordinatorData) {
        // The state factory's result is cast to PfResultHandler. A value of another type throws
        // ClassCastException here, before any presenter exists.
        return new ConfirmIncomeComposePresenter(
                (PfResultHandler) dependencies.dependency.get(),
                dependencies.repository.get(),
                dependencies.locale.get(),
                eventHandler,
                coordinatorData,
                dependencies.ioScheduler.get(),
                dependencies.mainScheduler.get());
    }
}
