package app.savings;

import com.eldarix.savings.api.network.gateway.SavingsGateway;
import dagger.internal.Provider;
import app.rx.subjects.EventRelay;
import app.faq.ui.ContextualFaqPageProvider;
import permissions.ActivityResult;
import app.savings.instruments.EligibleInstrumentsSource;
import app.savings.instruments.SavingsLoader;
import app.user2.User2;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds providers, not resolved values, so each dependency is fetched only when a consumer calls
 * get.
 */
public final class SavingsDependencies {

    public final Provider store;
    public final Provider<EventRelay<ActivityResult>> activityResultRelay;
    public final Provider<SavingsGateway> gateway;
    public final Provider<EligibleInstrumentsSource> eligibleInstrumentsSource;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    public final Provider localeProvider;
    public final Provider<User2> userProvider;
    public final ContextualFaqPageProvider faqPageProvider;
    public final Provider<SavingsLoader> savingsLoader;

    /**
     * Parameters are assigned in the same order as the fields. The Provider parameters are raw,
     * so swapping ioScheduler and mainScheduler, or any other two of them, compiles without a
     * warning and runs work on the wrong scheduler.
     */
    public SavingsDependencies(Provider store, Provider activityResultRelay, Provider gateway, Provider eligibleInstrumentsSource, Provider ioScheduler, Provider mainScheduler, Provider localeProvider, Provider userProvider, ContextualFaqPageProvider faqPageProvider, Provider savingsLoader) {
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
