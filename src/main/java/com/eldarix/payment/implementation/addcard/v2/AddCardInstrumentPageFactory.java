/*
 * Creates AddCardInstrumentPage views when layouts are inflated. createView resolves eight
 * injected providers and passes their values, with the context, attrs and the unresolved presenter
 * factory, to the page constructor. Every createView call reads every provider again, so the page
 * gets values looked up at inflation time, not when the factory was built. Two of those values
 * arrive untyped or loosely typed and are cast before use.
 */
package com.eldarix.payment.implementation.addcard.v2;

import addcard.ui.AddCardPresenter;
import addcard.ui.PaymentBaseGatewayProvider;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;

import app.network.core.ErrorToastHandler;

import app.user2.User2;

import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;


import javax.inject.Provider;

import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

public final class AddCardInstrumentPageFactory implements ViewCreator {
  public final Provider<NavigationHost> presenterProvider;

  public final AddCardInstrumentPresenter.PresenterFactory presenterFactory;

  public final Provider<ErrorToastHandler> resourceProvider;

  public final Provider<User2> analyticsProvider;

  public final Provider<Locale> localeProvider;

  public final PaymentBaseGatewayProvider formFactory;

  public final Provider<DialogCallbacks> summaryProvider;

  /**
   * Raw dagger provider whose get() result is cast to CombinedAnalyticsTracker in createView, so
   * it must yield that type or inflation throws ClassCastException.
   */
  public final dagger.internal.Provider formatterProvider;

  public final Provider<RefWatcher> stateProvider;

  public AddCardInstrumentPageFactory(Provider<NavigationHost> presenterProvider,
      AddCardInstrumentPresenter.PresenterFactory presenterFactory,
      Provider<ErrorToastHandler> resourceProvider, Provider<User2> analyticsProvider,
      Provider<Locale> localeProvider, PaymentBaseGatewayProvider formFactory,
      Provider<DialogCallbacks> summaryProvider, dagger.internal.Provider formatterProvider,
      Provider<RefWatcher> stateProvider) {
    this.presenterProvider = presenterProvider;
    this.presenterFactory = presenterFactory;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.localeProvider = localeProvider;
    this.formFactory = formFactory;
    this.summaryProvider = summaryProvider;
    this.formatterProvider = formatterProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public View createView(Context context, AttributeSet attrs) {
    NavigationHost presenter = presenterProvider.get();
    ErrorToastHandler resource = resourceProvider.get();
    User2 analytics = analyticsProvider.get();
    Locale locale = localeProvider.get();
    // formFactory.get() is cast to AddCardPresenter, and a value of any other type throws
    // ClassCastException here.
    AddCardPresenter form = (AddCardPresenter) formFactory.get();
    DialogCallbacks summary = summaryProvider.get();
    CombinedAnalyticsTracker formatter = (CombinedAnalyticsTracker) formatterProvider.get();
    RefWatcher state = stateProvider.get();
    // presenterFactory is passed on as it is, without being invoked, unlike the other dependencies
    // fetched above.
    return new AddCardInstrumentPage(context, attrs, presenter, presenterFactory, resource, analytics, locale, form, summary, formatter, state);
  }
}
