package app.callbacks4;

import alerts.AnalyticsEvents;
import alerts.PelvoFenUserRepository;
import alerts.OnboardingLauncher;
import analytics.CombinedAnalyticsTracker;
import app.pelvofen.di.DigitalWalletPathFactory;
import app.pelvofen.di.IncomeModuleProvider;
import app.di.providers.TrackingUseCaseFactory;
import app.featureflags2.ExperimentRegistry;
import app.guarantee.pf.InstallmentController;
import app.guarantee.pf.InstallmentControllerProvider;
import app.onboarding.state.PfResultHandler;
import app.onboarding.state.StateFactory;
import app.performance.PerformanceTracker;
import app.rx.subjects.EventRelay;
import app.rx.subjects.ValueRelay;
import app.savings.instruments.InstrumentsProvider;
import app.user2.User2;
import card.CardTabEvent;
import pelvofen.PelvoFenState;
import events.EventTracker;
import guarantee.GuaranteeLoader;
import guarantee.GuaranteeLoaderProvider;
import io.reactivex.rxjava3.core.Scheduler;
import launch.OnboardingLauncherProvider;
import loans.LoanProvider;
import mileza.MileZaEduPathProvider;
import savings.gateway.ObservableToggleSource;
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter;

/**
 * Builds a new OnboardingIntroPresenter on every get(). Field names do not say what each provider
 * supplies: the constructor slot and its cast decide it, e.g. deeplinkBuilder yields the
 * CombinedAnalyticsTracker.
 */
public final class OnboardingViewModelProvider implements Ou.d_2 {
    public final OnboardingLauncherProvider configStore;
    /**
     * Both schedulers share one type. mainScheduler fills the second argument and ioScheduler the
     * third, so swapping them still compiles.
     */
    public final xw.a_2<Scheduler> mainScheduler;
    public final xw.a_2<Scheduler> ioScheduler;
    public final xw.a_2<ValueRelay<PelvoFenState>> sessionCache;
    public final xw.a_2<PelvoFenUserRepository> userStore;
    public final IncomeModuleProvider analyticsTracker;
    public final Ou.b_2 deeplinkBuilder;
    public final InstallmentControllerProvider paymentRepository;
    public final GuaranteeLoaderProvider navigationProvider;
    public final xw.a_2<EventTracker> eventTracker;
    public final StateFactory accountProvider;
    public final xw.a_2<EventRelay<CardTabEvent>> notificationProvider;
    public final xw.a_2<InstrumentsProvider> stateProvider;
    public final xw.a_2<LoanProvider> loanProvider;
    public final xw.a_2<User2> bankProvider;
    public final TrackingUseCaseFactory featureFlags;
    public final xw.a_2<ObservableToggleSource> cardProvider;
    public final xw.a_2<PerformanceTracker> errorReporter;
    public final xw.a_2<ExperimentRegistry> webViewProvider;

    /**
     * Nothing is resolved here; each provider is queried only when get() runs.
     */
    public OnboardingViewModelProvider(OnboardingLauncherProvider configStore, xw.a_2 mainScheduler, xw.a_2 ioScheduler, xw.a_2 sessionCache, xw.a_2 userStore, IncomeModuleProvider analyticsTracker, Ou.b_2 deeplinkBuilder, InstallmentControllerProvider paymentRepository, GuaranteeLoaderProvider navigationProvider, xw.a_2 eventTracker, StateFactory accountProvider, xw.a_2 notificationProvider, xw.a_2 stateProvider, xw.a_2 loanProvider, xw.a_2 bankProvider, TrackingUseCaseFactory featureFlags, xw.a_2 cardProvider, xw.a_2 errorReporter, xw.a_2 webViewProvider) {
        this.configStore = configStore;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.sessionCache = sessionCache;
        this.userStore = userStore;
        this.analyticsTracker = analyticsTracker;
        this.deeplinkBuilder = deeplinkBuilder;
        this.paymentRepository = paymentRepository;
        this.navigationProvider = navigationProvider;
        this.eventTracker = eventTracker;
        this.accountProvider = accountProvider;
        this.notificationProvider = notificationProvider;
        this.stateProvider = stateProvider;
        this.loanProvider = loanProvider;
        this.bankProvider = bankProvider;
        this.featureFlags = featureFlags;
        this.cardProvider = cardProvider;
        this.errorReporter = errorReporter;
        this.webViewProvider = webViewProvider;
    }

    @Override
    public Object get() {
        // The argument order must match the presenter constructor exactly. A provider that yields
        // another type fails its cast with ClassCastException at get(). The link string and
        // MileZaEduPathProvider are built here on each call, not injected.
        return new OnboardingIntroPresenter(
                (OnboardingLauncher) configStore.get(),
                (Scheduler) mainScheduler.get(),
                (Scheduler) ioScheduler.get(),
                (ValueRelay<PelvoFenState>) sessionCache.get(),
                "https://links.example/e/onboarding",
                new MileZaEduPathProvider(),
                (PelvoFenUserRepository) userStore.get(),
                (DigitalWalletPathFactory) analyticsTracker.get(),
                (CombinedAnalyticsTracker) deeplinkBuilder.get(),
                (InstallmentController) paymentRepository.get(),
                (GuaranteeLoader) navigationProvider.get(),
                eventTracker.get(),
                (PfResultHandler) accountProvider.get(),
                (EventRelay<CardTabEvent>) notificationProvider.get(),
                (InstrumentsProvider) stateProvider.get(),
                loanProvider.get(),
                (User2) bankProvider.get(),
                (AnalyticsEvents) featureFlags.get(),
                (ObservableToggleSource) cardProvider.get(),
                (PerformanceTracker) errorReporter.get(),
                (ExperimentRegistry) webViewProvider.get()
        );
    }
}
