/*
 * Holds ten injected dependencies in public final fields that the constructor sets once. The class
 * has no methods, so it only carries these references for any code that reads its fields.
 */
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

public final class ManagePageDependencies {
    /**
     * Raw Provider taken from the constructor's dependencyProvider argument. Its element type is
     * unchecked, so readers must cast what get() returns.
     */
    public final dagger.internal.Provider analyticsTrackerProvider;
    public final javax.inject.Provider<Clock> clockProvider;
    public final GuaranteeEntryProvider guaranteeCoordinatorFactoryProvider;
    public final javax.inject.Provider<ExperimentRegistry> experimentRegistryProvider;
    public final ViewModelFactory settingsNavigationProvider;
    public final GuaranteeFlowProvider guaranteePfCompletionProvider;
    public final LocaleResolverRegionProvider loansConfigurationProvider;
    public final ManagePagePresenterProvider homeTabPresenterProvider;
    public final StateFactory pfResultHandlerProvider;
    public final javax.inject.Provider<SchedulerProvider> schedulersProvider;

    /**
     * The raw provider parameters are stored unchecked. schedulersProvider must supply
     * SchedulerProvider, clockProvider Clock and experimentRegistryProvider ExperimentRegistry.
     * Swapping them compiles but throws ClassCastException where a value is read.
     */
    public ManagePageDependencies(ViewModelFactory viewModelFactory, dagger.internal.Provider dependencyProvider, javax.inject.Provider schedulersProvider, javax.inject.Provider clockProvider, GuaranteeEntryProvider guaranteeEntryProvider, GuaranteeFlowProvider guaranteeFlowProvider, StateFactory stateFactory, LocaleResolverRegionProvider localeResolverRegionProvider, ManagePagePresenterProvider managePagePresenterProvider, javax.inject.Provider experimentRegistryProvider) {
        // Each argument is stored in a field with a different name. viewModelFactory goes to
        // settingsNavigationProvider, stateFactory to pfResultHandlerProvider,
        // localeResolverRegionProvider to loansConfigurationProvider and
        // managePagePresenterProvider to homeTabPresenterProvider. The two guarantee providers go
        // to guaranteeCoordinatorFactoryProvider and guaranteePfCompletionProvider.
        this.settingsNavigationProvider = viewModelFactory;
        this.analyticsTrackerProvider = dependencyProvider;
        this.schedulersProvider = schedulersProvider;
        this.clockProvider = clockProvider;
        this.guaranteeCoordinatorFactoryProvider = guaranteeEntryProvider;
        this.guaranteePfCompletionProvider = guaranteeFlowProvider;
        this.pfResultHandlerProvider = stateFactory;
        this.loansConfigurationProvider = localeResolverRegionProvider;
        this.homeTabPresenterProvider = managePagePresenterProvider;
        this.experimentRegistryProvider = experimentRegistryProvider;
    }
}
