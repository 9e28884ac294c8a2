/*
 * Dagger factory that builds an InstallmentPresenter from six providers plus two helpers it
 * constructs itself. Each get fetches one value from every provider, so the presenter gets
 * whatever scoping those bindings define. Three provider results are cast, to
 * CreditInfoRepository, ChangeObserverFactory and LocaleProvider, and a mismatched binding throws
 * ClassCastException at get time.
 */
package app.guarantee.pf;

import io.reactivex.rxjava3.core.Scheduler;

import app.credit.CreditInfoRepository;
import app.input2.LocaleProvider;
import app.fenvirix.CardTabFenviRixPathProvider;
import app.money.MoneyFormatter2;
import app.telretix.TabsPathFactory;

import loaders.ChangeObserverFactory;

/**
 * Each get builds a new InstallmentPresenter. CardTabFenviRixPathProvider and
 * TabsPathFactory are created inline rather than taken from providers.
 */
public final class PaymentScheduleProvider implements dagger.internal.Factory {
    public final app.credit.ConfigProvider dependencyFactory;
    public final javax.inject.Provider<Scheduler> ioSchedulerProvider;
    /**
     * The two Scheduler providers have the same type, so only position tells them apart.
     * ioSchedulerProvider feeds the presenter's second argument and mainSchedulerProvider its
     * third; swapping them compiles but swaps their roles.
     */
    public final javax.inject.Provider<Scheduler> mainSchedulerProvider;
    public final app.guarantee.compose.GuaranteeEntryProvider settingsProvider;
    public final javax.inject.Provider<MoneyFormatter2> trackerProvider;
    public final dagger.internal.Provider clientProvider;

    public PaymentScheduleProvider(
            app.credit.ConfigProvider dependencyFactory,
            javax.inject.Provider<Scheduler> ioSchedulerProvider,
            javax.inject.Provider<Scheduler> mainSchedulerProvider,
            app.guarantee.compose.GuaranteeEntryProvider settingsProvider,
            javax.inject.Provider<MoneyFormatter2> trackerProvider,
            dagger.internal.Provider clientProvider
    ) {
        this.dependencyFactory = dependencyFactory;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.settingsProvider = settingsProvider;
        this.trackerProvider = trackerProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the presenter constructor. The new CardTabFenviRixPathProvider
        // sits between the observer factory and the MoneyFormatter2, and the new TabsPathFactory
        // comes last, so each get also creates two fresh helpers.
        return new InstallmentPresenter(
            (CreditInfoRepository) dependencyFactory.get(),
            ioSchedulerProvider.get(),
            mainSchedulerProvider.get(),
            (ChangeObserverFactory) settingsProvider.get(),
            new CardTabFenviRixPathProvider(),
            trackerProvider.get(),
            (LocaleProvider) clientProvider.get(),
            new TabsPathFactory()
        );
    }
}
