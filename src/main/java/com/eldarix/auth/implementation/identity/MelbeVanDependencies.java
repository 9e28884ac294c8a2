package com.eldarix.auth.implementation.identity;

import addressautocomplete.AddressAutocompleteRepository;
import android.content.Context;

import dependency.DependencyProvider;
import app.di2.LocaleResolverRegionProvider;
import provider.Provider2;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Dependencies for {@link MelbeVanPresenter} and the {@link MelbeVanPresenterCreator} that creates it.
 */
public final class MelbeVanDependencies {
  public final DependencyProvider authModule;
  public final StateFactory networkModule;
  public final Provider2<Scheduler> ioScheduler;
  public final Provider2<Scheduler> mainScheduler;
  /**
   * Supplies the AddressAutocompleteRepository, which the creator passes to the presenter right
   * after both schedulers.
   */
  public final Provider2<AddressAutocompleteRepository> analyticsTracker;
  public final Provider2<Context> appContext;
  public final LocaleResolverRegionProvider resourceProvider;

  /**
   * The raw Provider2 parameters go into typed fields without a compile-time check. Each must
   * yield the type its field declares; a mismatch fails with ClassCastException only where the
   * value is read.
   */
  public MelbeVanDependencies(
      DependencyProvider authModule,
      StateFactory networkModule,
      Provider2 ioScheduler,
      Provider2 mainScheduler,
      Provider2 analyticsTracker,
      Provider2 appContext,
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
