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

import Ou.b_2;

import xw.a_2;

import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Creates one SelectAutopayInstrumentPage per createView call. presenterFactory is one shared
 * instance; the other eight dependencies are fetched from their providers on each call.
 */
public final class SelectAutopayInstrumentPageFactory implements ViewCreator {
  public final a_2<NavigationHost> presenterProvider;

  public final ContextualFaqPageProvider modelFactory;

  public final a_2<ScreenFaqRegistry> sessionProvider;

  public final AutopayInstrumentSelectPage.AutopayInstrumentSelectPageFactory presenterFactory;

  public final a_2<DialogCallbacks> userProvider;

  public final b_2 resourceProvider;

  public final a_2<RefWatcher> stateProvider;

  public final a_2<PaymentPathFactory> detailsProvider;

  public final a_2<LocaleTranslator> analyticsProvider;

  public SelectAutopayInstrumentPageFactory(a_2<NavigationHost> presenterProvider,
      ContextualFaqPageProvider modelFactory, a_2<ScreenFaqRegistry> sessionProvider,
      AutopayInstrumentSelectPage.AutopayInstrumentSelectPageFactory presenterFactory,
      a_2<DialogCallbacks> userProvider, b_2 resourceProvider,
      a_2<RefWatcher> stateProvider, a_2<PaymentPathFactory> detailsProvider,
      a_2<LocaleTranslator> analyticsProvider) {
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
