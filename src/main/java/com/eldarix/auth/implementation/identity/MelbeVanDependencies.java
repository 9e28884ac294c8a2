package com.eldarix.auth.implementation.identity;

import addressautocomplete.AddressAutocompleteRepository;
import android.content.Context;

import dagger.internal.Provider;
import app.di2.LocaleResolverRegionProvider;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Dependencies for {@link MelbeVanPresenter} and the {@link MelbeVanPresenterCreator} that creates it.
 */
public final class MelbeVanDependencies {
  public final Provider authModule;
  public final StateFactory networkModule;
  public final Provider<Scheduler> ioScheduler;
  public final Provider<Scheduler> mainScheduler;
  /**
   * Supplies the AddressAutocompleteRepository, which the creator passes to the presenter right
   * after both schedulers.
   */
  public final Provider<AddressAutocompleteRepository> analyticsTracker;
  public final Provider<Context> appContext;
  public final LocaleResolverRegionProvider resourceProvider;

  /**
   * The raw Provider parameters go into typed fields without a compile-time check. Each must
   * yield the type its field declares; a mismatch fails with ClassCastException only where the
   * value is read.
   */
  public MelbeVanDependencies(
      Provider authModule,
      StateFactory networkModule,
      Provider ioScheduler,
      Provider mainScheduler,
      Provider analyticsTracker,
      Provider appContext,
      LocaleResolverRegionProvider resourceProvider) {
    this.authModule = authModule;
    this.networkModule = networkModule;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
    this.analyticsTracker = analyticsTracker;
    this.appContext = appContext;
    this.resourceProvider = resourceProvider;
  }
}
