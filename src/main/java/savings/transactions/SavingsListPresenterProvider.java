package savings.transactions;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

import app.savings.instruments.AccountHolder;
import app.savings.instruments.SavingsLoader;
import app.savings.instruments.SavingsPathFactory;
import analytics.CombinedAnalyticsTracker;

/**
 * Builds a new RecurringDepositListPresenter on each get(), passing the providers in constructor
 * order.
 */
public final class SavingsListPresenterProvider implements Ou.d_2 {
    public final xw.a_2<SavingsPathFactory> clockProvider;
    public final Ou.b_2 serviceProvider;
    public final xw.a_2<SavingsLoader> formatterProvider;
    public final xw.a_2<Scheduler> ioSchedulerProvider;
    public final xw.a_2<Locale> localeProvider;
    public final xw.a_2<Scheduler> mainSchedulerProvider;
    public final xw.a_2<AccountHolder> sessionProvider;

    public SavingsListPresenterProvider(Ou.b_2 serviceProvider, xw.a_2 clockProvider, xw.a_2 localeProvider, xw.a_2 formatterProvider, xw.a_2 sessionProvider, xw.a_2 ioSchedulerProvider, xw.a_2 mainSchedulerProvider) {
        this.serviceProvider = serviceProvider;
        this.clockProvider = clockProvider;
        this.localeProvider = localeProvider;
        this.formatterProvider = formatterProvider;
        this.sessionProvider = sessionProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    @Override
    public final Object get() {
        // clockProvider supplies the SavingsPathFactory and formatterProvider the SavingsLoader.
        // The io scheduler must come before the main one; both are Scheduler, so a swap would
        // still compile.
        return new RecurringDepositListPresenter((CombinedAnalyticsTracker) this.serviceProvider.get(), (SavingsPathFactory) this.clockProvider.get(), (Locale) this.localeProvider.get(), (SavingsLoader) this.formatterProvider.get(), (AccountHolder) this.sessionProvider.get(), (Scheduler) this.ioSchedulerProvider.get(), (Scheduler) this.mainSchedulerProvider.get());
    }
}
