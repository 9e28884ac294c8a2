package com.eldarix.auth.implementation.identity;

import app.core.WebViewDelegate;
import dependency.ApplicationHolder;
import dependency.DependencyProvider;
import app.provider2.EnvelopeProvider;
import provider.Provider2;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds what MelbeVanFactory needs. flowModule is not a provider: its experienceFactory field
 * is read directly on each create. envelopeModule must return an Envelope and flowProvider a
 * WebViewDelegate.
 */
public final class EnvelopeFlowDependencies {
  public final DependencyProvider authModule;
  public final StateFactory networkModule;
  public final ApplicationHolder flowModule;
  public final Provider2<Scheduler> ioScheduler;
  public final Provider2<Scheduler> mainScheduler;
  public final EnvelopeProvider envelopeModule;
  public final Provider2<WebViewDelegate> flowProvider;

  public EnvelopeFlowDependencies(DependencyProvider authModule,
      StateFactory networkModule,
      ApplicationHolder flowModule,
      Provider2 ioScheduler,
      Provider2 mainScheduler,
      EnvelopeProvider envelopeModule,
      Provider2 flowProvider) {
    this.authModule = authModule;
    this.networkModule = networkModule;
    this.flowModule = flowModule;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
    this.envelopeModule = envelopeModule;
    this.flowProvider = flowProvider;
  }
}
