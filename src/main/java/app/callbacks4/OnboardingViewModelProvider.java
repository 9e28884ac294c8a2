/*
 * Dagger factory for OnboardingIntroPresenter. Each get reads each of its nineteen sources once
 * and passes the results to the presenter constructor, together with a fixed string and a new
 * MileZaEduPathProvider. No result is kept, so each call returns a new presenter.
 * OnboardingIntroViewFactory calls it once per inflated intro view. BooleanStateSetter,
 * DismissThunk, StopLoadingAction, ResetStateThunk, OnboardingThunk and OnboardingBoolThunk then
 * act on such presenters through getViewModel and the presenter's other methods.
 */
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

public final class OnboardingViewModelProvider implements dagger.internal.Factory {
    public final OnboardingLauncherProvider configStore;
    /**
     * mainScheduler and ioScheduler share a type, so only their position in the constructor and in
     * get keeps them apart; swapping them compiles but changes which scheduler the presenter sees.
     */
    public final javax.inject.Provider<Scheduler> mainScheduler;
    public final javax.inject.Provider<Scheduler> ioScheduler;
    public final javax.inject.Provider<ValueRelay<PelvoFenState>> sessionCache;
    public final javax.inject.Provider<PelvoFenUserRepository> userStore;
    /**
     * Its result is passed as the DigitalWalletPathFactory argument, whatever the field name
     * suggests.
     */
    public final IncomeModuleProvider analyticsTracker;
    /**
     * A raw dagger provider; its result is typed only by the CombinedAnalyticsTracker cast in get.
     */
    public final dagger.internal.Provider deeplinkBuilder;
    public final InstallmentControllerProvider paymentRepository;
    public final GuaranteeLoaderProvider navigationProvider;
    /**
     * eventTracker and loanProvider are passed without a cast, so their declared generic types
     * alone must fit the constructor parameters.
     */
    public final javax.inject.Provider<EventTracker> eventTracker;
    public final StateFactory accountProvider;
    public final javax.inject.Provider<EventRelay<CardTabEvent>> notificationProvider;
    public final javax.inject.Provider<InstrumentsProvider> stateProvider;
    public final javax.inject.Provider<LoanProvider> loanProvider;
    public final javax.inject.Provider<User2> bankProvider;
    /**
     * Its product is passed as the AnalyticsEvents argument.
     */
    public final TrackingUseCaseFactory featureFlags;
    public final javax.inject.Provider<ObservableToggleSource> cardProvider;
    public final javax.inject.Provider<PerformanceTracker> errorReporter;
    /**
     * Despite the field name, its product is passed as the ExperimentRegistry, the last
     * constructor argument.
     */
    public final javax.inject.Provider<ExperimentRegistry> webViewProvider;

    /**
     * Only stores its arguments; no source is called until get, so creating this factory builds no
     * presenter dependencies.
     */
    public OnboardingViewModelProvider(OnboardingLauncherProvider configStore, javax.inject.Provider mainScheduler, javax.inject.Provider ioScheduler, javax.inject.Provider sessionCache, javax.inject.Provider userStore, IncomeModuleProvider analyticsTracker, dagger.internal.Provider deeplinkBuilder, InstallmentControllerProvider paymentRepository, GuaranteeLoaderProvider navigationProvider, javax.inject.Provider eventTracker, StateFactory accountProvider, javax.inject.Provider notificationProvider, javax.inject.Provider stateProvider, javax.inject.Provider loanProvider, javax.inject.Provider bankProvider, TrackingUseCaseFactory featureFlags, javax.inject.Provider cardProvider, javax.inject.Provider errorReporter, javax.inject.Provider webViewProvider) {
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
