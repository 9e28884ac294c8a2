/*
 * Builds the payment-method selection page when a view is inflated. createView calls get() on each
 * stored provider and on the SessionFactory, casts two results to the page's expected types, and
 * passes them to the SelectPaymentMethodPageCompose constructor. Because resolution happens per
 * call, each inflated page receives fresh provider results. pageFactory is passed unresolved, so
 * the page itself decides when to create presenters through it (for example
 * SelectPaymentMethodPageProvider).
 */
package com.eldarix.payment.prefs.implementation.compose.pages;

import analytics.PayNowEnabledState;

import dagger.internal.Provider;

import com.squareup.leakcanary.RefWatcher;

import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;
import app.core.StringResolver;
import app.input2.LocaleTranslator;
import navigation3.NavigationHost;
import session.Session;
import app.copy.compose.SessionFactory;


public final class SelectPaymentMethodPageFactory implements ViewCreator {

    public final Provider<RefWatcher> viewModelProvider;
    /**
     * This is a SessionFactory rather than a Provider; createView casts its get() result to
     * Session.
     */
    public final SessionFactory paymentMethodsProvider;
    public final PaymentMethodPresenter.PresenterFactory pageFactory;
   public final Provider<StringResolver> resourceProvider;
    public final Provider<LocaleTranslator> analyticsProvider;
    public final Provider<NavigationHost> formatterProvider;
    public final Provider<DialogCallbacks> settingsProvider;
    /**
     * A raw Provider whose value createView casts to PayNowEnabledState; another type throws
     * ClassCastException during inflation.
     */
    public final Provider navigatorProvider;

    public SelectPaymentMethodPageFactory(
  Provider<RefWatcher> viewModelProvider,
  SessionFactory paymentMethodsProvider,
  PaymentMethodPresenter.PresenterFactory pageFactory,
  Provider<StringResolver> resourceProvider,
 Provider<LocaleTranslator> analyticsProvider,
  Provider<NavigationHost> formatterProvider,
  Provider<DialogCallbacks> settingsProvider,
 Provider navigatorProvider) {
 this.viewModelProvider = viewModelProvider;
  this.paymentMethodsProvider = paymentMethodsProvider;
   this.pageFactory = pageFactory;
   this.resourceProvider = resourceProvider;
  this.analyticsProvider = analyticsProvider;
    this.formatterProvider = formatterProvider;
   this.settingsProvider = settingsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public View createView(Context context, AttributeSet attrs) {
    // The field names do not describe the values. viewModelProvider yields a RefWatcher,
    // analyticsProvider a LocaleTranslator, formatterProvider a NavigationHost and
    // settingsProvider DialogCallbacks. Arguments must follow the page constructor's order.
    return new SelectPaymentMethodPageCompose(
        context,
        attrs,
        viewModelProvider.get(),
        (Session) paymentMethodsProvider.get(),
        pageFactory,
        resourceProvider.get(),
        analyticsProvider.get(),
        formatterProvider.get(),
        settingsProvider.get(),
        (PayNowEnabledState) navigatorProvider.get());
  }
}
