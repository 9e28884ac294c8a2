/*
 * Creates an IncomeComposeStore on each call from the caller's compose data and event handler and
 * from values fetched right then from the shared IncomeComposeDependencies. The caller's event
 * handler goes fifth, between the main scheduler and the money formatter, so argument order, not
 * grouping by source, must be kept.
 */
package com.eldarix.guarantee.implementation.compose.pages;

import app.guarantee.compose.ComposeData;
import app.locale.LocaleResolver;
import app.onboarding.state.PfResultHandler;
import events.UiEventHandler;

public final class IncomeComposeStoreFactoryProvider implements IncomeComposeStore.IncomeComposeStoreFactory {

    public final IncomeComposeDependencies dependencies;

    public IncomeComposeStoreFactoryProvider(IncomeComposeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final IncomeComposeStore create(
            ComposeData composeData,
            UiEventHandler<IncomeComposeStore.IncomeComposeEvent> eventHandler) {
        // The casts to PfResultHandler and LocaleResolver throw ClassCastException if a provider
        // returns another type.
        return new IncomeComposeStore(
                composeData,
                (PfResultHandler) dependencies.dependency.get(),
                dependencies.ioScheduler.get(),
                dependencies.mainScheduler.get(),
                eventHandler,
                dependencies.repository.get(),
                (LocaleResolver) dependencies.navigator.get());
    }
}
