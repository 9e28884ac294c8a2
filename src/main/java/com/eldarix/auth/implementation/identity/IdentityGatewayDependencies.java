/*
 * Holds the providers IdentityPageFactory reads to build an AdditionalInformationPresenter; the
 * constructor binds its arguments to the fields in declaration order.
 */
package com.eldarix.auth.implementation.identity;

import addressautocomplete.AddressAutocompleteRepository;

import android.content.Context;

import app.di2.LocaleResolverRegionProvider;

import app.auth.contracts.DisclosureLauncher;

import io.reactivex.rxjava3.core.Scheduler;

import app.onboarding.state.StateFactory;

/**
 * Providers used to build {@link AdditionalInformationPresenter} instances.
 */
public final class IdentityGatewayDependencies {
  public IdentityGatewayDependencies(javax.inject.Provider client, dagger.internal.Provider session,
      StateFactory signer, javax.inject.Provider io, javax.inject.Provider compute,
      javax.inject.Provider repoProvider, javax.inject.Provider contextProvider,
      LocaleResolverRegionProvider configProvider) {
    clientProvider = client;
    sessionProvider = session;
    signerProvider = signer;
    ioScheduler = io;
    computeScheduler = compute;
    this.repoProvider = repoProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public final javax.inject.Provider<DisclosureLauncher> clientProvider;
  /**
   * Untyped provider; IdentityPageFactory casts its value to CombinedAnalyticsTracker.
   */
  public final dagger.internal.Provider sessionProvider;
  /**
   * Despite its name, IdentityPageFactory casts this value to PfResultHandler.
   */
  public final StateFactory signerProvider;
  /**
   * ioScheduler and computeScheduler share a type, so swapping their bindings would still compile
   * and go unnoticed.
   */
  public final javax.inject.Provider<Scheduler> ioScheduler;
  public final javax.inject.Provider<Scheduler> computeScheduler;
  public final javax.inject.Provider<AddressAutocompleteRepository>
      repoProvider;
  public final javax.inject.Provider<Context> contextProvider;
  /**
   * IdentityPageFactory casts the value of this provider to ProvincesConfiguration.
   */
  public final LocaleResolverRegionProvider configProvider;
}
