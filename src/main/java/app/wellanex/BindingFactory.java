/*
 * Builds a WellaNexPresenter for a given event handler, pulling the schedulers and the credit info
 * repository from ComponentDependencies on every create call.
 */
package app.wellanex;

import app.credit.CreditInfoRepository;

import io.reactivex.rxjava3.core.Scheduler;

import events.UiEventHandler;

public final class BindingFactory implements WellaNexPresenter.WellaNexPresenterFactory {
    public final ComponentDependencies dependencies;

    public BindingFactory(ComponentDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final WellaNexPresenter create(UiEventHandler<TransactionEvent> eventHandler) {
        ComponentDependencies deps = this.dependencies;
        Scheduler mainScheduler = deps.mainScheduler.get();
        Scheduler ioScheduler = deps.ioScheduler.get();
        // The result of the flags ConfigProvider's get() is cast to CreditInfoRepository, and any
        // other type throws ClassCastException.
        CreditInfoRepository creditInfoRepository = (CreditInfoRepository) deps.flags.get();
        // The io scheduler is passed before the main scheduler.
        return new WellaNexPresenter(eventHandler, ioScheduler, mainScheduler, creditInfoRepository);
    }
}
