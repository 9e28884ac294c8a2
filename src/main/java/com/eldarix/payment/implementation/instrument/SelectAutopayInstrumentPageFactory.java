/*
 * Creates SelectAutopayInstrumentPage views at inflation time. createView resolves eight injected
 * values, casting the help service and the analytics tracker, and passes them with the context,
 * attrs and the unresolved autopay page factory to the page constructor. It differs from the
 * edit-instrument factory by also supplying a PaymentPathFactory and by taking the autopay page
 * factory. Every createView call reads the providers again.
 */
package com.eldarix.payment.implementation.instrument;

import analytics.CombinedAnalyticsTracker;

import payment.PaymentPathFactory;

import app.faq.ui.ContextualFaqPageProvider;

import app.help.HelpService;
import app.help.ScreenFaqRegistry;

import app.bottomsheet.DialogCallbacks;

import app.input2.LocaleTranslator;

import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;


import javax.inject.Provider;

import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class SelectAutopayInstrumentPageFactory implements ViewCreator {
  public final Provider<NavigationHost> presenterProvider;

  public final ContextualFaqPageProvider modelFactory;

  public final Provider<ScreenFaqRegistry> sessionProvider;

  /**
   * Produces AutopayInstrumentSelectPage objects from an instrument list and set;
   * SelectAutopayPresenterFactoryImpl implements it.
   */
  public final AutopayInstrumentSelectPage.AutopayInstrumentSelectPageFactory presenterFactory;

  public final Provider<DialogCallbacks> userProvider;

  public final dagger.internal.Provider resourceProvider;

  public final Provider<RefWatcher> stateProvider;

  public final Provider<PaymentPathFactory> detailsProvider;

  public final Provider<LocaleTranslator> analyticsProvider;

  public SelectAutopayInstrumentPageFactory(Provider<NavigationHost> presenterProvider,
      ContextualFaqPageProvider modelFactory, Provider<ScreenFaqRegistry> sessionProvider,
      AutopayInstrumentSelectPage.AutopayInstrumentSelectPageFactory presenterFactory,
      Provider<DialogCallbacks> userProvider, dagger.internal.Provider resourceProvider,
      Provider<RefWatcher> stateProvider, Provider<PaymentPathFactory> detailsProvider,
      Provider<LocaleTranslator> analyticsProvider) {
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
    // The ContextualFaqPageProvider result is cast to HelpService, and any other type throws
    // ClassCastException.
    HelpService model = (HelpService) modelFactory.get();
    ScreenFaqRegistry session = sessionProvider.get();
    DialogCallbacks user = userProvider.get();
    // The raw provider result is cast to CombinedAnalyticsTracker and fails the same way on a
    // mismatch.
    CombinedAnalyticsTracker resource = (CombinedAnalyticsTracker) resourceProvider.get();
    RefWatcher state = stateProvider.get();
    PaymentPathFactory details = detailsProvider.get();
    LocaleTranslator analytics = analyticsProvider.get();
    // Constructor slots are filled by type: after the page factory come DialogCallbacks, tracker,
    // RefWatcher, PaymentPathFactory and LocaleTranslator, in that order.
    return new SelectAutopayInstrumentPage(context, attrs, presenter, model, session, presenterFactory, user, resource, state, details, analytics);
  }
}
