/*
 * Creates AdditionalInformationPresenter instances: each call reads all eight providers held in
 * IdentityGatewayDependencies once, casts three of the results, and passes them with the caller's
 * coordinator data to the presenter.
 */
package com.eldarix.auth.implementation.identity;

import addressautocomplete.AddressAutocompleteRepository;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;

import app.auth.contracts.DisclosureLauncher;

import io.reactivex.rxjava3.core.Scheduler;

import app.onboarding.state.PfResultHandler;

import identityconfig.ProvincesConfiguration;

public final class IdentityPageFactory implements AdditionalInformationPresenter.AddressPresenterFactory {
  public final IdentityGatewayDependencies dependencies;

  public IdentityPageFactory(IdentityGatewayDependencies identityGatewayDependencies) {
    super();
    dependencies = identityGatewayDependencies;
  }

  @Override
  public final AdditionalInformationPresenter create(
      AdditionalInformationPresenter.CoordinatorData coordinatorData) {
    IdentityGatewayDependencies identityGatewayDependencies = dependencies;
    DisclosureLauncher disclosureLauncher = identityGatewayDependencies.clientProvider.get();
    CombinedAnalyticsTracker analyticsTracker =
        (CombinedAnalyticsTracker) identityGatewayDependencies.sessionProvider.get();
    // signerProvider is a StateFactory whose value is cast to PfResultHandler; another binding
    // fails here with ClassCastException.
    PfResultHandler pfResultHandler = (PfResultHandler) identityGatewayDependencies.signerProvider.get();
    // The two schedulers share a type, so the order here decides which one the presenter treats as
    // io and which as compute.
    Scheduler ioScheduler = identityGatewayDependencies.ioScheduler.get();
    Scheduler computeScheduler = identityGatewayDependencies.computeScheduler.get();
    AddressAutocompleteRepository addressAutocompleteRepository =
        identityGatewayDependencies.repoProvider.get();
    Context context = identityGatewayDependencies.contextProvider.get();
    ProvincesConfiguration provincesConfiguration = (ProvincesConfiguration)
        identityGatewayDependencies.configProvider.get();
    // The coordinator data goes second, between the DisclosureLauncher and the tracker; the
    // remaining values follow in field order.
    return new AdditionalInformationPresenter(
        disclosureLauncher,
        coordinatorData,
        analyticsTracker,
        pfResultHandler,
        ioScheduler,
        computeScheduler,
        addressAutocompleteRepository,
        context,
        provincesConfiguration);
  }
}
