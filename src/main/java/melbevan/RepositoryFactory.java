/*
 * Provider that builds a new NewToProductStatusUseCase on every get call, first pulling its five
 * dependencies from the providers handed to the constructor. Nothing is cached, so each call asks
 * every provider again. The use case therefore receives whatever those providers return at that
 * moment.
 */
package melbevan;

import analytics.CombinedAnalyticsTracker;
import app.di2.LocaleResolverRegionProvider;
import app.loans.ui3.LoanItemPresenterProvider;
import app.onboarding3.OnboardingApi;
import app.loans.repayment.ElementSource;

import io.reactivex.rxjava3.core.Scheduler;

public final class RepositoryFactory implements dagger.internal.Provider {
	public final dagger.internal.Provider<OnboardingApi> repositoryProvider;
	public final LoanItemPresenterProvider factoryProvider;
	public final LocaleResolverRegionProvider flagProvider;
	public final dagger.internal.Provider<Scheduler> schedulerProvider;
	public final dagger.internal.Provider clientProvider;

	public RepositoryFactory(
			dagger.internal.Provider repositoryProvider,
			LoanItemPresenterProvider factoryProvider,
			LocaleResolverRegionProvider flagProvider,
			dagger.internal.Provider schedulerProvider,
			dagger.internal.Provider clientProvider
	) {
		this.repositoryProvider = repositoryProvider;
		this.factoryProvider  = factoryProvider;
		this.flagProvider = flagProvider;
		this.schedulerProvider = schedulerProvider;
		this.clientProvider = clientProvider;
	}

	@Override
	public final Object get() {
		OnboardingApi onboardingApi = this.repositoryProvider.get();
		// These casts on raw or untyped providers are not checked when the code is built. A
		// provider of the wrong type throws ClassCastException here, before the use case is
		// constructed.
		ElementSource elementSource = (ElementSource) this.factoryProvider.get();
		FeatureFlag featureFlag = (FeatureFlag) this.flagProvider.get();
		Scheduler scheduler = this.schedulerProvider.get();
		CombinedAnalyticsTracker analytics = (CombinedAnalyticsTracker) this.clientProvider.get();
		return new NewToProductStatusUseCase(onboardingApi, elementSource, featureFlag, scheduler, analytics);
	}
}
