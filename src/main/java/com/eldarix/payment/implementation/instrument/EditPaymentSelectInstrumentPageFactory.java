package com.eldarix.payment.implementation.instrument;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;

import app.faq.ui.ContextualFaqPageProvider;

import app.help.HelpService;
import app.help.ScreenFaqRegistry;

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
 * Creates one EditPaymentSelectInstrumentPage per createView call. presenterFactory is handed over
 * unfetched and shared by every page; everything else is fetched from its provider here.
 */
public final class EditPaymentSelectInstrumentPageFactory implements ViewCreator {
  public final a_2<NavigationHost> presenterProvider;

  public final ContextualFaqPageProvider modelFactory;

  public final a_2<ScreenFaqRegistry> sessionProvider;

  public final PaymentInstrumentSelectPage.PaymentInstrumentSelectPageFactory presenterFactory;

  public final a_2<DialogCallbacks> userProvider;

  public final b_2 resourceProvider;

  public final a_2<LocaleTranslator> analyticsProvider;

  public final a_2<RefWatcher> viewModelProvider;

  public EditPaymentSelectInstrumentPageFactory(a_2<NavigationHost> presenterProvider,
      ContextualFaqPageProvider modelFactory, a_2<ScreenFaqRegistry> sessionProvider,
      PaymentInstrumentSelectPage.PaymentInstrumentSelectPageFactory presenterFactory,
      a_2<DialogCallbacks> userProvider, b_2 resourceProvider,
      a_2<LocaleTranslator> analyticsProvider, a_2<RefWatcher> viewModelProvider) {
    this.presenterProvider = presenterProvider;
    this.modelFactory = modelFactory;
    this.sessionProvider = sessionProvider;
    this.presenterFactory = presenterFactory;
    this.userProvider = userProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public View createView(Context context, AttributeSet attrs) {
    NavigationHost presenter = presenterProvider.get();
    // The results of modelFactory and resourceProvider are cast. Another type throws
    // ClassCastException before the page exists.
    HelpService model = (HelpService) modelFactory.get();
    ScreenFaqRegistry session = sessionProvider.get();
    DialogCallbacks user = userProvider.get();
    CombinedAnalyticsTracker resource = (CombinedAnalyticsTracker) resourceProvider.get();
    LocaleTranslator analytics = analyticsProvider.get();
    RefWatcher viewModel = viewModelProvider.get();
    // The order must match the constructor, with presenterFactory between session and user.
    return new EditPaymentSelectInstrumentPage(context, attrs, presenter, model, session, presenterFactory, user, resource, analytics, viewModel);
  }
}
