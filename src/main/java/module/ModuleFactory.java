/*
 * Builds a SavingsAccountDetailsPresenter on each create call. It combines the per-call event
 * handler and account with a scheduler, a CombinedAnalyticsTracker and a Context drawn from the
 * shared ModuleInputs, plus a new TabsPathFactory each time.
 */
package module;

import events.UiEventHandler;

import analytics.CombinedAnalyticsTracker;

import app.telretix.TabsPathFactory;

import app.savings3.SavingsAccountDetails;

public final class ModuleFactory implements SavingsAccountDetailsPresenter.Factory {
    public final ModuleInputs inputs;

    public ModuleFactory(ModuleInputs moduleInputs) {
        this.inputs = moduleInputs;
    }

    @Override
    public final SavingsAccountDetailsPresenter create(UiEventHandler<SavingsAccountDetailsPresenter.UiEvent> uiEvents, SavingsAccountDetails account) {
        // dependencyProvider is untyped, so its value is cast, and anything other than a
        // CombinedAnalyticsTracker throws ClassCastException.
        return new SavingsAccountDetailsPresenter(
                inputs.schedulerProvider.get(),
                uiEvents,
                account,
                (CombinedAnalyticsTracker)inputs.dependencyProvider.get(),
                inputs.contextProvider.get(),
                new TabsPathFactory());
    }
}
