/*
 * Dagger factory for DigitalWalletOnboardingController. Each get reads each of its thirteen
 * sources once and passes the results by position to the constructor. No result is kept, so every
 * call builds a new controller. DigitalWalletViewFactory calls it once per inflated wallet page,
 * and ToggleStateAction and MileZaThunk act on the controllers it yields. Sources typed as
 * concrete factory classes are called through get in the same way as the javax providers, so the
 * constructor sees only their products.
 */
package app.callbacks4;

import alerts.PelvoFenUserRepository;
import alerts.HistoryRepository;
import alerts.ProviderSource;
import alerts.SubscriptionStarter;
import analytics.CombinedAnalyticsTracker;
import app.di.providers.CachedValueFactory;
import app.guarantee.pf.OnboardingStatusSource;
import app.loans.feed.LoanFeedFactory;
import app.loans.feed.LoanFeedView;
import app.onboarding.state.PfResultHandler;
import app.onboarding.state.StateFactory;
import app.performance.PerformanceTracker;
import app.rx.subjects.ValueRelay;
import app.vcn.page.VcnPageFactory;
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletOnboardingController;
import pelvofen.PelvoFenState;
import io.reactivex.rxjava3.core.Scheduler;
import sources.ProviderSourceFactory;
import vcn.VcnPageFactoryProvider;

public final class OnboardingPresenterProvider implements dagger.internal.Factory {
    /**
     * The two Scheduler providers share a type, so only their constructor position tells them
     * apart; swapping them still compiles but hands the controller the other scheduler.
     */
    public final javax.inject.Provider<Scheduler> schedulerProvider;
    public final javax.inject.Provider<Scheduler> mainSchedulerProvider;
    public final javax.inject.Provider<OnboardingStatusSource> stepProvider;
    public final CachedValueFactory sessionConfig;
    public final VcnPageFactoryProvider accountStore;
    public final javax.inject.Provider<ValueRelay<PelvoFenState>> userProvider;
    public final javax.inject.Provider<PelvoFenUserRepository> cardStore;
    /**
     * A raw dagger provider whose result is typed only by the CombinedAnalyticsTracker cast in
     * get.
     */
    public final dagger.internal.Provider eventTracker;
    public final LoanFeedFactory deeplinkStore;
    public final StateFactory featureFlags;
    public final ProviderSourceFactory loanCache;
    public final javax.inject.Provider<SubscriptionStarter> bankProvider;
    public final javax.inject.Provider<PerformanceTracker> errorReporter;

    /**
     * Only stores its arguments; no source is called until get, so building this factory creates
     * no controller dependencies.
     */
    public OnboardingPresenterProvider(javax.inject.Provider schedulerProvider, javax.inject.Provider mainSchedulerProvider, javax.inject.Provider stepProvider, CachedValueFactory sessionConfig, VcnPageFactoryProvider accountStore, javax.inject.Provider userProvider, javax.inject.Provider cardStore, dagger.internal.Provider eventTracker, LoanFeedFactory deeplinkStore, StateFactory featureFlags, ProviderSourceFactory loanCache, javax.inject.Provider bankProvider, javax.inject.Provider errorReporter) {
        this.schedulerProvider = schedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.stepProvider = stepProvider;
        this.sessionConfig = sessionConfig;
        this.accountStore = accountStore;
        this.userProvider = userProvider;
        this.cardStore = cardStore;
        this.eventTracker = eventTracker;
        this.deeplinkStore = deeplinkStore;
        this.featureFlags = featureFlags;
        this.loanCache = loanCache;
        this.bankProvider = bankProvider;
        this.errorReporter = errorReporter;
    }

    @Override
    public Object get() {
        // Go by the casts, not the field names: sessionConfig supplies the HistoryRepository,
        // accountStore the VcnPageFactory, deeplinkStore the LoanFeedView and featureFlags the
        // PfResultHandler. A source that yields another type throws ClassCastException here.
        return new DigitalWalletOnboardingController(
                (Scheduler) schedulerProvider.get(),
                (Scheduler) mainSchedulerProvider.get(),
                (OnboardingStatusSource) stepProvider.get(),
                (HistoryRepository) sessionConfig.get(),
                (VcnPageFactory) accountStore.get(),
                (ValueRelay<PelvoFenState>) userProvider.get(),
                (PelvoFenUserRepository) cardStore.get(),
                (CombinedAnalyticsTracker) eventTracker.get(),
                (LoanFeedView) deeplinkStore.get(),
                (PfResultHandler) featureFlags.get(),
                (ProviderSource) loanCache.get(),
                (SubscriptionStarter) bankProvider.get(),
                (PerformanceTracker) errorReporter.get()
        );
    }
}
