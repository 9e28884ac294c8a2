package com.eldarix.payment.implementation.addcard.v2;

import addcard.ui.AddCardPresenter;
import addcard.ui.PaymentBaseGatewayProvider;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;

import app.network.core.ErrorToastHandler;

import app.user2.User2;

import navigation3.NavigationHost;

import watcher.RefWatcher;

import dagger.internal.Provider;


import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * Creates one AddCardInstrumentPage per createView call. Provider-held dependencies are fetched at
 * that moment, not when the factory is built. presenterFactory is passed as the same instance to
 * every page.
 */
public final class AddCardInstrumentPageFactory implements ViewCreator {
  public final javax.inject.Provider<NavigationHost> presenterProvider;

  public final AddCardInstrumentPresenter.PresenterFactory presenterFactory;

  public final javax.inject.Provider<ErrorToastHandler> resourceProvider;

  public final javax.inject.Provider<User2> analyticsProvider;

  public final javax.inject.Provider<Locale> localeProvider;

  public final PaymentBaseGatewayProvider formFactory;

  public final javax.inject.Provider<DialogCallbacks> summaryProvider;

  public final Provider formatterProvider;

  public final javax.inject.Provider<RefWatcher> stateProvider;

  public AddCardInstrumentPageFactory(javax.inject.Provider<NavigationHost> presenterProvider,
      AddCardInstrumentPresenter.PresenterFactory presenterFactory,
      javax.inject.Provider<ErrorToastHandler> resourceProvider, javax.inject.Provider<User2> analyticsProvider,
      javax.inject.Provider<Locale> localeProvider, PaymentBaseGatewayProvider formFactory,
      javax.inject.Provider<DialogCallbacks> summaryProvider, Provider formatterProvider,
      javax.inject.Provider<RefWatcher> stateProvider) {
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
    // The results of formFactory and formatterProvider are cast here. A provider that returns
    // another type fails with ClassCastException before the page is built.
    AddCardPresenter form = (AddCardPresenter) formFactory.get();
    DialogCallbacks summary = summaryProvider.get();
    CombinedAnalyticsTracker formatter = (CombinedAnalyticsTracker) formatterProvider.get();
    RefWatcher state = stateProvider.get();
    // The arguments are positional, so keep this order in step with the AddCardInstrumentPage
    // constructor. presenterFactory goes in unfetched, between presenter and resource.
    return new AddCardInstrumentPage(context, attrs, presenter, presenterFactory, resource, analytics, locale, form, summary, formatter, state);
  }
}
