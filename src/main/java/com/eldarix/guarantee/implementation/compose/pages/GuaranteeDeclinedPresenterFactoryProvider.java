/*
 * Creates a GuaranteeDeclinedPresenter for each call. It combines the caller's declined-response
 * view data, event handler and installment listener with values fetched from the shared
 * dependencies at call time. A new TabsPathFactory is made for every presenter rather than taken
 * from a provider.
 */
package com.eldarix.guarantee.implementation.compose.pages;

import com.eldarix.guarantee.network.response.GuaranteePfDeclinedV2ResponseData;
import app.credit.CreditInfoRepository;
import app.installment.action.InstallmentActionListener;
import app.telretix.TabsPathFactory;
import analytics.CombinedAnalyticsTracker;
import events.UiEventHandler;

public final class GuaranteeDeclinedPresenterFactoryProvider implements GuaranteeDeclinedPresenter.Factory {

    public final GuaranteeDeclinedPresenterDependencies dependencies;

    public GuaranteeDeclinedPresenterFactoryProvider(GuaranteeDeclinedPresenterDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final GuaranteeDeclinedPresenter create(
            GuaranteePfDeclinedV2ResponseData viewData,
            UiEventHandler<GuaranteeDeclinedPresenter.Event> eventHandler,
            InstallmentActionListener installmentActionListener) {
        // repository.get() is cast to CreditInfoRepository and dependency.get() to
        // CombinedAnalyticsTracker. Either cast throws ClassCastException if its source returns
        // another type. Providers are called left to right, so ioScheduler is fetched first and
        // dependency last.
        return new GuaranteeDeclinedPresenter(
                viewData,
                eventHandler,
                installmentActionListener,
                dependencies.ioScheduler.get(),
                dependencies.mainScheduler.get(),
                dependencies.analytics.get(),
                new TabsPathFactory(),
                (CreditInfoRepository) dependencies.repository.get(),
                (CombinedAnalyticsTracker) dependencies.dependency.get());
    }
}
