package com.eldarix.identity.shared.pages.compose;

import deps.DependencyProvider;

import io.reactivex.rxjava3.core.Scheduler;

import app.onboarding.state.StateFactory;

import providers.Provider2;

/**
 * Feeds EmailPresenterFactory. ioScheduler and mainScheduler share a type, so swapping them in the
 * constructor still compiles without error.
 */
public final class EmailDependencies {
  public final DependencyProvider appModule;
  public final StateFactory networkModule;
  public final Provider2<Scheduler> ioScheduler;
  public final Provider2<Scheduler> mainScheduler;

  public EmailDependencies(
      DependencyProvider appModule, StateFactory networkModule, Provider2<Scheduler> ioScheduler, Provider2<Scheduler> mainScheduler) {
    this.appModule = appModule;
    this.networkModule = networkModule;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }
}
