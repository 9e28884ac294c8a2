package com.eldarix.payment.implementation.instrument;

import analytics.CombinedAnalyticsTracker;

import payment.PaymentPathFactory;

import app.faq.ui.ContextualFaqPageProvider;

import app.help.HelpService;
import app.help.ScreenFaqRegistry;

import app.bottomsheet.DialogCallbacks;

import app.input2.LocaleTranslator;

import navigation3.NavigationHost;

import watcher.RefWatcher;

import dagger.internal.Provider;


import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Creates one SelectAutopayInstrumentPage per createView call. presenterFactory is one shared
 * instance; the other eight dependencies are fetched from their providers on each call.
 */
public final class SelectAutopayInstrumentPageFactory implements ViewCreator {
  public final javax.inject.Provider<NavigationHost> presenterProvider;

  public final ContextualFaqPageProvider modelFactory;

  public final javax.inject.Provider<ScreenFaqRegistry> sessionProvider;

  public final AutopayInstrumentSelectPage.AutopayInstrumentSelectPageFactory presenterFactory;

  public final javax.inject.Provider<DialogCallbacks> userProvider;

  public final Provider resourceProvider;

  public final javax.inject.Provider<RefWatcher> stateProvider;

  public final javax.inject.Provider<PaymentPathFactory> detailsProvider;

  public final javax.inject.Provider<LocaleTranslator> analyticsProvider;

  public SelectAutopayInstrumentPageFactory(javax.inject.Provider<NavigationHost> presenterProvider,
      ContextualFaqPageProvider modelFactory, javax.inject.Provider<ScreenFaqRegistry> sessionProvider,
      AutopayInstrumentSelectPage.AutopayInstrumentSelectPageFactory presenterFactory,
      javax.inject.Provider<DialogCallbacks> userProvider, Provider resourceProvider,
      javax.inject.Provider<RefWatcher> stateProvider, javax.inject.Provider<PaymentPathFactory> detailsProvider,
      javax.inject.Provider<LocaleTranslator> analyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.modelFactory = modelFactory;
    this.sessionProvider = sessionProvider;
    this.presenterFactory = presenterFactory;
    this.userProvider = userProvider;
    this.resourceProvider = resourceProvider;
    this.stateProvider = stateProvider;
    this.detailsProvider = detailsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public View createView(Context context, AttributeSet attrs) {
    NavigationHost presenter = presenterProvider.get();
    // The results of modelFactory and resourceProvider are cast. They fail with ClassCastException
    // if the supplied type differs.
    HelpService model = (HelpService) modelFactory.get();
    ScreenFaqRegistry session = sessionProvider.get();
    DialogCallbacks user = userProvider.get();
    CombinedAnalyticsTracker resource = (CombinedAnalyticsTracker) resourceProvider.get();
    RefWatcher state = stateProvider.get();
    PaymentPathFactory details = detailsProvider.get();
    LocaleTranslator analytics = analyticsProvider.get();
    // The arguments are positional. Keep them aligned with the SelectAutopayInstrumentPage
    // constructor, with presenterFactory after session and details before analytics.
    return new SelectAutopayInstrumentPage(context, attrs, presenter, model, session, presenterFactory, user, resource, state, details, analytics);
  }
}
