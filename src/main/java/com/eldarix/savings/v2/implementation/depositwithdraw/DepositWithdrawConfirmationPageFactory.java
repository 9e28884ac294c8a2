package com.eldarix.savings.v2.implementation.depositwithdraw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import app.bottomsheet.DialogCallbacks;
import app.copy.compose.ArrayDispatcher;
import navigation3.NavigationHost;
import inflater.ViewCreator;

/**
 * Builds a DepositWithdrawConfirmationPageContainer, reading every provider again on each
 * createView call.
 */
public final class DepositWithdrawConfirmationPageFactory implements ViewCreator {
  public final Ou.h_2 themeProvider;
  public final DepositConfirmationViewModel.DepositConfirmationViewModelFactory presenterFactory;
  /**
   * Supplies the DialogCallbacks, as the cast in createView requires.
   */
  public final Ou.h_2 formatterProvider;
  public final Ou.h_2 stateProvider;
  /**
   * Supplies the CombinedAnalyticsTracker.
   */
  public final Ou.b_2 feeProvider;
  public final xw.a_2<com.squareup.leakcanary.RefWatcher> screenStoreProvider;

  public DepositWithdrawConfirmationPageFactory(
      Ou.h_2 themeProvider,
      DepositConfirmationViewModel.DepositConfirmationViewModelFactory presenterFactory,
      Ou.h_2 formatterProvider,
      Ou.h_2 stateProvider,
      Ou.b_2 feeProvider,
      xw.a_2 screenStoreProvider) {
    this.themeProvider = themeProvider;
    this.presenterFactory = presenterFactory;
    this.formatterProvider = formatterProvider;
    this.stateProvider = stateProvider;
    this.feeProvider = feeProvider;
    this.screenStoreProvider = screenStoreProvider;
  }

  @Override
  public final View createView(Context context, AttributeSet attrs) {
    // Each provider must yield the type it is cast to, or ClassCastException is thrown. The types
    // are ArrayDispatcher, DialogCallbacks, NavigationHost and CombinedAnalyticsTracker.
    ArrayDispatcher theme = (ArrayDispatcher) this.themeProvider.get();
    DialogCallbacks callbacks = (DialogCallbacks) this.formatterProvider.get();
    NavigationHost navigationHost = (NavigationHost) this.stateProvider.get();
    CombinedAnalyticsTracker analytics = (CombinedAnalyticsTracker) this.feeProvider.get();
    com.squareup.leakcanary.RefWatcher screenStore = this.screenStoreProvider.get();
    return new DepositWithdrawConfirmationPageContainer(
        context,
        attrs,
        theme,
        this.presenterFactory,
        callbacks,
        navigationHost,
        analytics,
        screenStore);
  }
}
