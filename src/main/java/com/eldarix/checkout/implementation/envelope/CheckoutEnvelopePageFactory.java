/*
 * Creates a CheckoutEnvelopePage whenever the inflater asks for a view, passing through the
 * context and attributes together with the presenter factory and six injected values. The
 * presenter factory is handed over as is, while every provider is resolved inside createView, so
 * each page gets the values current at inflation time.
 */
package com.eldarix.checkout.implementation.envelope;

import analytics.CombinedAnalyticsTracker;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;

import com.squareup.leakcanary.RefWatcher;

import navigation3.NavigationHost;

import inflater.ViewCreator;

import app.core.WebViewDelegate;

public final class CheckoutEnvelopePageFactory implements ViewCreator {
  public final javax.inject.Provider<Activity> activityProvider;
  /**
   * Field names do not follow their types: clockProvider yields a RefWatcher, presenterProvider a
   * NavigationHost, viewModelProvider DialogCallbacks and navigatorProvider a WebViewDelegate, so
   * match by type when rewiring.
   */
  public final javax.inject.Provider<RefWatcher> clockProvider;
  public final javax.inject.Provider<WebViewDelegate> navigatorProvider;
  public final CheckoutEnvelopePresenter.CheckoutEnvelopePresenterFactory pageDependencies;
  public final javax.inject.Provider<NavigationHost> presenterProvider;
  public final dagger.internal.Provider sessionProvider;
  public final javax.inject.Provider<DialogCallbacks> viewModelProvider;

  public CheckoutEnvelopePageFactory(CheckoutEnvelopePresenter.CheckoutEnvelopePresenterFactory checkoutEnvelopePresenterFactory, javax.inject.Provider<DialogCallbacks> provider2, javax.inject.Provider<RefWatcher> provider22, javax.inject.Provider<NavigationHost> provider23, dagger.internal.Provider dependencyProvider, javax.inject.Provider<Activity> provider24, javax.inject.Provider<WebViewDelegate> provider25) {
    this.pageDependencies = checkoutEnvelopePresenterFactory;
    this.viewModelProvider = provider2;
    this.clockProvider = provider22;
    this.presenterProvider = provider23;
    this.sessionProvider = dependencyProvider;
    this.activityProvider = provider24;
    this.navigatorProvider = provider25;
  }

  @Override // inflater.ViewCreator
  public final View createView(Context context, AttributeSet attributeSet) {
    // The untyped sessionProvider value is cast to CombinedAnalyticsTracker and throws
    // ClassCastException on a mismatched binding.
    return new CheckoutEnvelopePage(context, attributeSet, this.pageDependencies, this.viewModelProvider.get(), this.clockProvider.get(), this.presenterProvider.get(), (CombinedAnalyticsTracker) this.sessionProvider.get(), this.activityProvider.get(), this.navigatorProvider.get());
  }
}
