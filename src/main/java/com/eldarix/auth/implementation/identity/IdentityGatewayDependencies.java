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
  /**
   * Holds providers only; nothing is resolved until IdentityPageFactory.create reads them.
   */
  public IdentityGatewayDependencies(xw.a_2 client, Ou.b_2 session,
      StateFactory signer, xw.a_2 io, xw.a_2 compute,
      xw.a_2 repoProvider, xw.a_2 contextProvider,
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

  /**
   * clientProvider gives the disclosure launcher; sessionProvider, signerProvider and
   * configProvider are read as tracker, result handler and provinces configuration.
   */
  public final xw.a_2<DisclosureLauncher> clientProvider;
  public final Ou.b_2 sessionProvider;
  public final StateFactory signerProvider;
  public final xw.a_2<Scheduler> ioScheduler;
  public final xw.a_2<Scheduler> computeScheduler;
  public final xw.a_2<AddressAutocompleteRepository>
      repoProvider;
  public final xw.a_2<Context> contextProvider;
  public final LocaleResolverRegionProvider configProvider;
}
