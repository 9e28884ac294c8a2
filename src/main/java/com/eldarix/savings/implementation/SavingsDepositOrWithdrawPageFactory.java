/*
 * Builds the savings deposit-or-withdraw page when a view is inflated. createView resolves the
 * stored providers on each call and casts the five raw ones to the types the page constructor
 * expects. It also passes the presenter factory unresolved and a newly constructed
 * TabsPathFactory, so no two pages share that object. The page creates its presenters later
 * through pathProvider, for example through SavingsDepositOrWithdrawProvider, which reads its own
 * dependency bundle at that time.
 */
package com.eldarix.savings.implementation;

import dagger.internal.Provider;

import com.squareup.leakcanary.RefWatcher;

import inflater.ViewCreator;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;
import app.input2.LocaleTranslator;
import app.savings.instruments.AccountHolder;
import app.money.MoneyFormatter2;
import app.telretix.TabsPathFactory;
import navigation3.NavigationHost;
import app.user2.User2;


import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

public final class SavingsDepositOrWithdrawPageFactory implements ViewCreator {

  public final Provider<AccountHolder> groundTruthProvider;
  public final Provider localeProvider;
  public final Provider accountProvider;
  public final Provider stateProvider;
  public final Provider formatterProvider;
  /**
   * Although the name suggests settings, createView casts this value to dialogs.DialogManager.
   */
  public final Provider settingsProvider;
  /**
   * This is the presenter factory and not a Provider. It is never resolved here, only handed to
   * the page.
   */
  public final SavingsDepositOrWithdrawPresenter.Factory pathProvider;
  /**
   * createView casts this value to CombinedAnalyticsTracker, not to a navigation type.
   */
  public final Provider navigatorProvider;
  public final Provider<RefWatcher> viewModelProvider;
  public final Provider<User2> userProvider;

  /**
   * Five parameters share the Provider type, so a swapped argument compiles and only shows up
   * as a ClassCastException in createView.
   */
  public SavingsDepositOrWithdrawPageFactory(
      Provider<AccountHolder> groundTruthProvider,
      Provider localeProvider,
      Provider accountProvider,
      Provider stateProvider,
      Provider formatterProvider,
      Provider settingsProvider,
      SavingsDepositOrWithdrawPresenter.Factory pathProvider,
      Provider navigatorProvider,
      Provider<RefWatcher> viewModelProvider,
      Provider<User2> userProvider) {
    this.groundTruthProvider = groundTruthProvider;
    this.localeProvider = localeProvider;
    this.accountProvider = accountProvider;
    this.stateProvider = stateProvider;
    this.formatterProvider = formatterProvider;
    this.settingsProvider = settingsProvider;
    this.pathProvider = pathProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.userProvider = userProvider;
  }

  @Override
  public View createView(Context context, AttributeSet attrs) {
    // The raw providers map to these types: localeProvider to Locale, accountProvider to
    // LocaleTranslator, stateProvider to MoneyFormatter2 and formatterProvider to NavigationHost.
    // A value of another type throws ClassCastException during inflation. A null value passes the
    // cast and reaches the page.
    return new SavingsDepositOrWithdrawPage(
        context,
        attrs,
        groundTruthProvider.get(),
        (Locale) localeProvider.get(),
        (LocaleTranslator) accountProvider.get(),
        (MoneyFormatter2) stateProvider.get(),
        (NavigationHost) formatterProvider.get(),
        (dialogs.DialogManager) settingsProvider.get(),
        pathProvider,
        (CombinedAnalyticsTracker) navigatorProvider.get(),
        viewModelProvider.get(),
        new TabsPathFactory(),
        userProvider.get());
  }
}
