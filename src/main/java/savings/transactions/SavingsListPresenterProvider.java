/*
 * Dagger factory that assembles a new RecurringDepositListPresenter on every get() from seven
 * providers: tracker, path factory, locale, loader, account holder, io scheduler and main
 * scheduler. The constructor order and the presenter argument order match, so each provider maps
 * to the same position.
 */
package savings.transactions;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

import app.savings.instruments.AccountHolder;
import app.savings.instruments.SavingsLoader;
import app.savings.instruments.SavingsPathFactory;
import analytics.CombinedAnalyticsTracker;

public final class SavingsListPresenterProvider implements dagger.internal.Factory {
    /**
     * Typed as SavingsPathFactory; its value is passed second to the presenter.
     */
    public final javax.inject.Provider<SavingsPathFactory> clockProvider;
    public final dagger.internal.Provider serviceProvider;
    /**
     * Supplies the SavingsLoader, passed fourth.
     */
    public final javax.inject.Provider<SavingsLoader> formatterProvider;
    public final javax.inject.Provider<Scheduler> ioSchedulerProvider;
    public final javax.inject.Provider<Locale> localeProvider;
    public final javax.inject.Provider<Scheduler> mainSchedulerProvider;
    /**
     * Supplies the AccountHolder, passed fifth, before both schedulers.
     */
    public final javax.inject.Provider<AccountHolder> sessionProvider;

    public SavingsListPresenterProvider(dagger.internal.Provider serviceProvider, javax.inject.Provider clockProvider, javax.inject.Provider localeProvider, javax.inject.Provider formatterProvider, javax.inject.Provider sessionProvider, javax.inject.Provider ioSchedulerProvider, javax.inject.Provider mainSchedulerProvider) {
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
        // Each provider is queried once per call, so whether objects are shared between presenters
        // depends on the providers, not on this factory.
        return new RecurringDepositListPresenter((CombinedAnalyticsTracker) this.serviceProvider.get(), (SavingsPathFactory) this.clockProvider.get(), (Locale) this.localeProvider.get(), (SavingsLoader) this.formatterProvider.get(), (AccountHolder) this.sessionProvider.get(), (Scheduler) this.ioSchedulerProvider.get(), (Scheduler) this.mainSchedulerProvider.get());
    }
}
