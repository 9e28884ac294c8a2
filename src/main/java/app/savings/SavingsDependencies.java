package app.savings;

import com.eldarix.savings.api.network.gateway.SavingsGateway;
import app.savings5.DependencyProvider;
import app.savings5.ProviderRef;
import app.rx.subjects.EventRelay;
import app.faq.ui.ContextualFaqPageProvider;
import inject.Provider2;
import permissions.ActivityResult2;
import app.savings.instruments.EligibleInstrumentsSource;
import app.savings.instruments.SavingsLoader;
import app.user2.User2;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds providers, not resolved values, so each dependency is fetched only when a consumer calls
 * get.
 */
public final class SavingsDependencies {

    public final DependencyProvider store;
    public final Provider2<EventRelay<ActivityResult2>> activityResultRelay;
    public final Provider2<SavingsGateway> gateway;
    public final Provider2<EligibleInstrumentsSource> eligibleInstrumentsSource;
    public final Provider2<Scheduler> ioScheduler;
    public final Provider2<Scheduler> mainScheduler;
    public final ProviderRef localeProvider;
    public final Provider2<User2> userProvider;
    public final ContextualFaqPageProvider faqPageProvider;
    public final Provider2<SavingsLoader> savingsLoader;

    /**
     * Parameters are assigned in the same order as the fields. The Provider2 parameters are raw,
     * so swapping ioScheduler and mainScheduler, or any other two of them, compiles without a
     * warning and runs work on the wrong scheduler.
     */
    public SavingsDependencies(DependencyProvider store, Provider2 activityResultRelay, Provider2 gateway, Provider2 eligibleInstrumentsSource, Provider2 ioScheduler, Provider2 mainScheduler, ProviderRef localeProvider, Provider2 userProvider, ContextualFaqPageProvider faqPageProvider, Provider2 savingsLoader) {
        this.store = store;
        this.activityResultRelay = activityResultRelay;
        this.gateway = gateway;
        this.eligibleInstrumentsSource = eligibleInstrumentsSource;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.localeProvider = localeProvider;
        this.userProvider = userProvider;
        this.faqPageProvider = faqPageProvider;
        this.savingsLoader = savingsLoader;
    }
}
