/*
 * Creates EditPaymentSelectInstrumentPage views at inflation time. createView resolves seven
 * injected values, two through casts, and passes them with the context, attrs and the unresolved
 * page factory to the page constructor. Every createView call does fresh lookups, while the
 * factory itself keeps only references fixed at construction.
 */
package com.eldarix.payment.implementation.instrument;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;

import app.faq.ui.ContextualFaqPageProvider;

import app.help.HelpService;
import app.help.ScreenFaqRegistry;

import app.input2.LocaleTranslator;

import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;


import javax.inject.Provider;

import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class EditPaymentSelectInstrumentPageFactory implements ViewCreator {
  public final Provider<NavigationHost> presenterProvider;

  public final ContextualFaqPageProvider modelFactory;

  public final Provider<ScreenFaqRegistry> sessionProvider;

  /**
   * Builds PaymentInstrumentSelectPage objects from an instrument list and set;
   * SelectInstrumentPresenterFactoryImpl is one implementation.
   */
  public final PaymentInstrumentSelectPage.PaymentInstrumentSelectPageFactory presenterFactory;

  public final Provider<DialogCallbacks> userProvider;

  public final dagger.internal.Provider resourceProvider;

  public final Provider<LocaleTranslator> analyticsProvider;

  public final Provider<RefWatcher> viewModelProvider;

  public EditPaymentSelectInstrumentPageFactory(Provider<NavigationHost> presenterProvider,
      ContextualFaqPageProvider modelFactory, Provider<ScreenFaqRegistry> sessionProvider,
      PaymentInstrumentSelectPage.PaymentInstrumentSelectPageFactory presenterFactory,
      Provider<DialogCallbacks> userProvider, dagger.internal.Provider resourceProvider,
      Provider<LocaleTranslator> analyticsProvider, Provider<RefWatcher> viewModelProvider) {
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
    // modelFactory.get() must return a HelpService, or the cast throws ClassCastException during
    // inflation.
    HelpService model = (HelpService) modelFactory.get();
    ScreenFaqRegistry session = sessionProvider.get();
    DialogCallbacks user = userProvider.get();
    // The raw provider's result is cast to CombinedAnalyticsTracker and fails the same way on any
    // other type.
    CombinedAnalyticsTracker resource = (CombinedAnalyticsTracker) resourceProvider.get();
    LocaleTranslator analytics = analyticsProvider.get();
    RefWatcher viewModel = viewModelProvider.get();
    // presenterFactory fills the sixth constructor slot, after context, attrs, presenter, model
    // and session, and is passed without being invoked.
    return new EditPaymentSelectInstrumentPage(context, attrs, presenter, model, session, presenterFactory, user, resource, analytics, viewModel);
  }
}
