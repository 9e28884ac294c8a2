package com.eldarix.identity.shared.pages.compose;

import deps.DependencyProvider;

import io.reactivex.rxjava3.core.Scheduler;

import app.onboarding.state.StateFactory;

import providers.Provider2;

/**
 * Same shape as PresenterDependencies, and feeds SmsPresenterFactory. ioScheduler and
 * mainScheduler share a type, so a swapped argument still compiles.
 */
public final class ComposeDependencies {
  public final StateFactory networkModule;
  public final DependencyProvider appModule;
  public final Provider2<Scheduler> ioScheduler;
  public final Provider2<Scheduler> mainScheduler;

  public ComposeDependencies(
      DependencyProvider appModule, StateFactory networkModule, Provider2<Scheduler> ioScheduler, Provider2<Scheduler> mainScheduler) {
    this.networkModule = networkModule;
    this.appModule = appModule;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }
}
