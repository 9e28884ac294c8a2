/*
 * Creates AddPaymentMethodPage views during layout inflation. createView resolves six injected
 * values, casting two of them, and passes them with the context, attrs and the unresolved
 * presenter factory to the page constructor. Lookups happen on every createView call, not when the
 * factory is built.
 */
package com.eldarix.payment.implementation.addpaymentmethod;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;

import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;

import app.network.core.ErrorToastHandler;

import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;


import javax.inject.Provider;

import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AddPaymentMethodPageFactory implements ViewCreator {
  public final AddPaymentMethodPresenter.AddPaymentMethodPresenterFactory presenterFactory;

  public final Provider<ErrorToastHandler> stateProvider;

  public final SessionFactory formFactory;

  public final Provider<NavigationHost> presenterProvider;

  public final Provider<RefWatcher> viewModelProvider;

  public final Provider<DialogCallbacks> sessionProvider;

  public final dagger.internal.Provider resourceProvider;

  public AddPaymentMethodPageFactory(
      AddPaymentMethodPresenter.AddPaymentMethodPresenterFactory presenterFactory,
      Provider<ErrorToastHandler> stateProvider, SessionFactory formFactory,
      Provider<NavigationHost> presenterProvider, Provider<RefWatcher> viewModelProvider,
      Provider<DialogCallbacks> sessionProvider, dagger.internal.Provider resourceProvider) {
    this.presenterFactory = presenterFactory;
    this.stateProvider = stateProvider;
    this.formFactory = formFactory;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.sessionProvider = sessionProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public View createView(Context context, AttributeSet attrs) {
    ErrorToastHandler presenter = stateProvider.get();
    // formFactory is a SessionFactory whose result must be an ArrayDispatcher, and any other type
    // throws ClassCastException here.
    ArrayDispatcher state = (ArrayDispatcher) formFactory.get();
    NavigationHost viewModel = presenterProvider.get();
    RefWatcher session = viewModelProvider.get();
    DialogCallbacks formatter = sessionProvider.get();
    // The raw resourceProvider result is cast to CombinedAnalyticsTracker, which is the same
    // requirement the add-card factory places on its raw provider.
    CombinedAnalyticsTracker resource = (CombinedAnalyticsTracker) resourceProvider.get();
    // The local names differ from their types, so the type decides which constructor slot each
    // value fills; for example, the ErrorToastHandler held in presenter is the fourth argument.
    return new AddPaymentMethodPage(context, attrs, presenterFactory, presenter, state, viewModel, session, formatter, resource);
  }
}
