/*
 * Creates a MibeRaDetailsPresenter for a given event handler and education copy. It combines them
 * with values fetched from ModuleDependencies on each call and with a new
 * MibeRaDetailsStateMapper.
 */
package app.wellanex;

import analytics.CombinedAnalyticsTracker;
import app.pelvofen.content.PrepurchasesFlowCopies;
import app.money.MoneyFormatter2;
import app.mibera.mapper.MibeRaDetailsStateMapper;
import app.user2.User2;

import io.reactivex.rxjava3.core.Scheduler;

import events.UiEventHandler;

public final class ModuleFactory implements MibeRaDetailsPresenter.MibeRaDetailsPresenterFactory {
    public final ModuleDependencies dependencies;

    public ModuleFactory(ModuleDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final MibeRaDetailsPresenter create(UiEventHandler<ScreenIntent> eventHandler, PrepurchasesFlowCopies mibeRaEducationInfo) {
        ModuleDependencies deps = this.dependencies;
        Scheduler mainScheduler = deps.mainScheduler.get();
        Scheduler ioScheduler = deps.ioScheduler.get();
        // A fresh mapper is made for each presenter, so presenters never share mapper state.
        MibeRaDetailsStateMapper mapper = new MibeRaDetailsStateMapper();
        // The analytics provider supplies the MoneyFormatter2 that is passed as the money
        // formatter.
        MoneyFormatter2 moneyFormatter = deps.analytics.get();
        // The loanData provider's result is cast to CombinedAnalyticsTracker, and any other type
        // throws ClassCastException.
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker) deps.loanData.get();
        // The user is read once here, so the presenter gets that single User2 value and not the
        // provider.
        User2 user = deps.authState.get();
        // The order here must match MibeRaDetailsPresenter's constructor (io, then ui scheduler).
        return new MibeRaDetailsPresenter(eventHandler, mibeRaEducationInfo, ioScheduler, mainScheduler, mapper, moneyFormatter, analyticsTracker, user);
    }
}
