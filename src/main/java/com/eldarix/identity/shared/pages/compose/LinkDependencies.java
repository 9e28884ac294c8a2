/*
 * Holds the bindings LinkPresenterFactory reads on each create call to build a
 * VerifyEmailLinkPresenter. It adds a User2 provider to the state, analytics and scheduler
 * providers the other dependency holders carry.
 */
package com.eldarix.identity.shared.pages.compose;

import dagger.internal.Provider;

import io.reactivex.rxjava3.core.Scheduler;

import app.onboarding.state.StateFactory;


import app.user2.User2;

public final class LinkDependencies {
  public final StateFactory networkModule;
  /**
   * Raw Provider; LinkPresenterFactory casts its value to CombinedAnalyticsTracker.
   */
  public final Provider appModule;
  public final Provider<User2> tokenProvider;
  public final Provider<Scheduler> ioScheduler;
  public final Provider<Scheduler> mainScheduler;

  public LinkDependencies(
      Provider appModule,
      StateFactory networkModule,
      Provider<User2> tokenProvider,
      Provider<Scheduler> ioScheduler,
      Provider<Scheduler> mainScheduler) {
    this.networkModule = networkModule;
    this.appModule = appModule;
    this.tokenProvider = tokenProvider;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }
}
