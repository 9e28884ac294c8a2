package com.eldarix.identity.shared.pages.compose;

import deps.DependencyProvider;

import io.reactivex.rxjava3.core.Scheduler;

import app.onboarding.state.StateFactory;

import providers.Provider2;

import app.user2.User2;

/**
 * Feeds LinkPresenterFactory and adds tokenProvider to the usual fields. ioScheduler and
 * mainScheduler share a type, so swapping them still compiles.
 */
public final class LinkDependencies {
  public final StateFactory networkModule;
  public final DependencyProvider appModule;
  public final Provider2<User2> tokenProvider;
  public final Provider2<Scheduler> ioScheduler;
  public final Provider2<Scheduler> mainScheduler;

  /**
   * The parameters put appModule before networkModule, unlike the field order.
   */
  public LinkDependencies(
      DependencyProvider appModule,
      StateFactory networkModule,
      Provider2<User2> tokenProvider,
      Provider2<Scheduler> ioScheduler,
      Provider2<Scheduler> mainScheduler) {
    this.networkModule = networkModule;
    this.appModule = appModule;
    this.tokenProvider = tokenProvider;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }
}
