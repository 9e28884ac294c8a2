/*
 * Stores seven dependency sources without reading any of them. The first get() on each happens
 * only when a presenter is created, so a wrong binding surfaces then rather than at construction.
 */
package com.eldarix.auth.implementation.identity;

import app.core.WebViewDelegate;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.provider2.EnvelopeProvider;
import app.onboarding.state.StateFactory;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Holds what MelbeVanFactory needs. flowModule gives the identity experience factory on each
 * create. envelopeModule must return an Envelope and flowProvider a
 * WebViewDelegate.
 */
public final class EnvelopeFlowDependencies {
  /**
   * This is a raw Provider, and MelbeVanFactory casts its result to CombinedAnalyticsTracker.
   */
  public final Provider authModule;
  public final StateFactory networkModule;
  public final Factory flowModule;
  public final Provider<Scheduler> ioScheduler;
  public final Provider<Scheduler> mainScheduler;
  public final EnvelopeProvider envelopeModule;
  public final Provider<WebViewDelegate> flowProvider;

  /**
   * Four parameters are raw Provider, so their element types go unchecked here. Argument order is
   * the only link between each parameter and its field.
   */
  public EnvelopeFlowDependencies(Provider authModule,
      StateFactory networkModule,
      Factory flowModule,
      Provider ioScheduler,
      Provider mainScheduler,
      EnvelopeProvider envelopeModule,
      Provider flowProvider) {
    this.authModule = authModule;
    this.networkModule = networkModule;
    this.flowModule = flowModule;
    this.ioScheduler = ioScheduler;
    this.mainScheduler = mainScheduler;
    this.envelopeModule = envelopeModule;
    this.flowProvider = flowProvider;
  }
}
