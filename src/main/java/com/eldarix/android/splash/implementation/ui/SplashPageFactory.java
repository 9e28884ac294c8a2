/*
 * Builds SplashPage views for the view inflater. Each createView call takes one value from each of
 * its eight providers, casts the untyped results to what SplashPage takes, and passes them with
 * the presenter factory, context and attribute set. The factory keeps only final references, so
 * whether two pages share a dependency depends on how each provider is scoped.
 */
package com.eldarix.android.splash.implementation.ui;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;

import wallet.googlepay.ProviderSelector;

import app.copy.compose.ArrayDispatcher;

import app.featureflags2.ExperimentRegistry;

import app.push2.PushNotificationListener;

import app.splash3.DialogCallback;

import inflater.ViewCreator;

import com.squareup.leakcanary.RefWatcher;

public final class SplashPageFactory implements ViewCreator {
  public final SplashPresenter.SplashPresenterFactory factory;
  /**
   * Field names do not match contents: contextProvider yields a RefWatcher, clientProvider a
   * PushNotificationListener, timerProvider DialogCallbacks, analyticsProvider a DialogCallback,
   * resourceProvider the analytics tracker and formatterProvider an ArrayDispatcher.
   */
  public final javax.inject.Provider<RefWatcher> contextProvider;
  public final dagger.internal.Provider clientProvider;
  public final dagger.internal.Provider timerProvider;
  public final dagger.internal.Provider analyticsProvider;
  public final ProviderSelector localeProvider;
  public final dagger.internal.Provider resourceProvider;
  public final dagger.internal.Provider formatterProvider;
  public final javax.inject.Provider<ExperimentRegistry> sessionProvider;

  /**
   * Arguments after the factory fill the fields in declaration order, so provider2 becomes
   * contextProvider and provider3 becomes sessionProvider.
   */
  public SplashPageFactory(SplashPresenter.SplashPresenterFactory factory,
      javax.inject.Provider provider2, dagger.internal.Provider providerRef, dagger.internal.Provider
      providerRef2, dagger.internal.Provider providerRef3, ProviderSelector providerSelector,
      dagger.internal.Provider dependencyProvider, dagger.internal.Provider providerRef4, javax.inject.Provider provider3) {
    super();
    this.factory = factory;
    contextProvider = provider2;
    clientProvider = providerRef;
    timerProvider = providerRef2;
    analyticsProvider = providerRef3;
    localeProvider = providerSelector;
    resourceProvider = dependencyProvider;
    formatterProvider = providerRef4;
    sessionProvider = provider3;
  }

  @Override
  public final View createView(Context context, AttributeSet attributeSet) {
    RefWatcher refWatcher = contextProvider.get();
    // The raw providers return Object, so each result is cast; a binding of another type fails
    // here with ClassCastException.
    PushNotificationListener pushListener = (PushNotificationListener) clientProvider.get();
    DialogCallbacks dialogCallbacks = (DialogCallbacks) timerProvider.get();
    DialogCallback dialogCallback = (DialogCallback) analyticsProvider.get();
    String locale = (String) localeProvider.get();
    CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) resourceProvider.get();
    ArrayDispatcher dispatcher = (ArrayDispatcher) formatterProvider.get();
    ExperimentRegistry experiments = sessionProvider.get();
    return new SplashPage(context, attributeSet, factory, refWatcher, pushListener, dialogCallbacks,
        dialogCallback, locale, tracker, dispatcher, experiments);
  }
}
