/*
 * Creates a MelbeVanPresenter for the given coordinator data from a MelbeVanDependencies bundle,
 * reading all seven sources on each call. Three results are cast, and the last cast turns the
 * LocaleResolverRegionProvider value into a ProvincesConfiguration.
 */
package com.eldarix.auth.implementation.identity;

import analytics.CombinedAnalyticsTracker;
import identityconfig.ProvincesConfiguration;
import app.onboarding.state.PfResultHandler;

public final class MelbeVanPresenterCreator implements MelbeVanPresenter.MelbeVanPresenterFactory {
  public final MelbeVanDependencies dependencies;

  public MelbeVanPresenterCreator(MelbeVanDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override public final MelbeVanPresenter create(MelbeVanPresenter.CoordinatorData.IdentityPfCoordinatorData coordinatorData) {
    // The analyticsTracker provider supplies the AddressAutocompleteRepository argument, and
    // appContext supplies the Context that follows it.
    return new MelbeVanPresenter(
        (CombinedAnalyticsTracker) dependencies.authModule.get(),
        (PfResultHandler) dependencies.networkModule.get(),
        coordinatorData,
        dependencies.ioScheduler.get(),
        dependencies.mainScheduler.get(),
        dependencies.analyticsTracker.get(),
        dependencies.appContext.get(),
        (ProvincesConfiguration) dependencies.resourceProvider.get());
  }
}
