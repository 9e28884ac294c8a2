package com.eldarix.identity.shared.pages.compose;

import deps.DependencyProvider;

import io.reactivex.rxjava3.core.Scheduler;

import app.onboarding.state.StateFactory;

import providers.Provider2;

/**
 * Holds what KbaPresenterFactory needs. ioScheduler and mainScheduler share a type, so swapping
 * them in the constructor still compiles.
 */
public final class PresenterDependencies {
  public final StateFactory networkModule;
  public final DependencyProvider appModule;
  public final Provider2<Scheduler> ioScheduler;
  public final Provider2<Scheduler> mainScheduler;

  /**
   * The parameters put appModule before networkModule, the reverse of the field order. Callers
   * must follow the parameters.
   */
  public PresenterDependencies(
      DependencyProvider appModule, StateFactory networkModule, Provider2<Scheduler> ioScheduler, Provider2<Scheduler> mainScheduler) {
    this.networkModule = networkModule;
    this.appModule = appModule;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
  }
}
