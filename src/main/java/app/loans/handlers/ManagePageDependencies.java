package app.loans.handlers;

import settings.ui.ViewModelFactory;

import datetime.Clock;

import app.core.SchedulerProvider;
import app.guarantee.compose.GuaranteeEntryProvider;
import app.guarantee.compose.GuaranteeFlowProvider;
import app.onboarding.state.StateFactory;
import app.di2.LocaleResolverRegionProvider;
import app.loans.ManagePagePresenterProvider;
import app.featureflags2.ExperimentRegistry;

/**
 * Field names don't describe what they hold. featureFlags is a ViewModelFactory, configRepository
 * supplies Clock, userProvider SchedulerProvider, and eventProvider ExperimentRegistry. Go by the
 * types.
 */
public final class ManagePageDependencies {
    public final dagger.internal.Provider analytics;
    public final javax.inject.Provider<Clock> configRepository;
    public final GuaranteeEntryProvider dispatcher;
    public final javax.inject.Provider<ExperimentRegistry> eventProvider;
    public final ViewModelFactory featureFlags;
    public final GuaranteeFlowProvider loanProvider;
    public final LocaleResolverRegionProvider navigation;
    public final ManagePagePresenterProvider purchaseRepository;
    public final StateFactory resources;
    public final javax.inject.Provider<SchedulerProvider> userProvider;

    /**
     * The raw provider parameters are stored unchecked. userProvider must supply SchedulerProvider,
     * configRepository Clock and eventProvider ExperimentRegistry. Swapping them compiles but throws
     * ClassCastException where a value is read.
     */
    public ManagePageDependencies(ViewModelFactory viewModelFactory, dagger.internal.Provider dependencyProvider, javax.inject.Provider userProvider, javax.inject.Provider configRepository, GuaranteeEntryProvider guaranteeEntryProvider, GuaranteeFlowProvider guaranteeFlowProvider, StateFactory stateFactory, LocaleResolverRegionProvider localeResolverRegionProvider, ManagePagePresenterProvider managePagePresenterProvider, javax.inject.Provider eventProvider) {
        this.featureFlags = viewModelFactory;
        this.analytics = dependencyProvider;
        this.userProvider = userProvider;
        this.configRepository = configRepository;
        this.dispatcher = guaranteeEntryProvider;
        this.loanProvider = guaranteeFlowProvider;
        this.resources = stateFactory;
        this.navigation = localeResolverRegionProvider;
        this.purchaseRepository = managePagePresenterProvider;
        this.eventProvider = eventProvider;
    }
}
