package com.eldarix.savings.implementation;

import dagger.internal.Provider;

import com.squareup.leakcanary.RefWatcher;

import inflater.ViewCreator;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;
import settings.confirmation.ConfirmationPathProvider;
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

/**
 * Creates the savings confirm-transaction page. Field names do not match what the casts turn their
 * values into, so check createView to see which provider feeds which page parameter.
 */
public final class SavingsConfirmTransactionPageFactory implements ViewCreator {

  public final Provider<RefWatcher> viewModelProvider;
  public final Provider stateProvider;
  public final Provider formatterProvider;
  public final Provider localeProvider;
  public final Provider accountProvider;
  public final Provider<AccountHolder> groundTruthProvider;
  public final SavingsConfirmPresenter.Factory pathFactory;
  public final Provider navigatorProvider;
  public final Provider settingsProvider;
  public final Provider<ConfirmationPathProvider> transactionCacheProvider;
  public final Provider<User2> userProvider;

  /**
   * Five parameters share the Provider type, so swapping them compiles and only fails at the
   * casts in createView. The parameter order also differs from the field order.
   */
  public SavingsConfirmTransactionPageFactory(
      Provider stateProvider,
      Provider formatterProvider,
      Provider localeProvider,
      Provider accountProvider,
      Provider<AccountHolder> groundTruthProvider,
      SavingsConfirmPresenter.Factory pathFactory,
      Provider navigatorProvider,
      Provider settingsProvider,
      Provider<RefWatcher> viewModelProvider,
      Provider<ConfirmationPathProvider> transactionCacheProvider,
      Provider<User2> userProvider) {
    this.stateProvider = stateProvider;
    this.formatterProvider = formatterProvider;
    this.localeProvider = localeProvider;
    this.accountProvider = accountProvider;
    this.groundTruthProvider = groundTruthProvider;
    this.pathFactory = pathFactory;
    this.navigatorProvider = navigatorProvider;
    this.settingsProvider = settingsProvider;
    this.viewModelProvider = viewModelProvider;
    this.transactionCacheProvider = transactionCacheProvider;
    this.userProvider = userProvider;
  }

  /**
   * Each Provider value is cast to the type the page expects, and a wrong binding throws
   * ClassCastException when the view is inflated. TabsPathFactory is built directly, so every page
   * gets its own instance. pathFactory is passed unresolved so the page can create presenters
   * later.
   */
  @Override
  public View createView(Context context, AttributeSet attrs) {
    return new SavingsConfirmTransactionPage(
        context,
        attrs,
        (MoneyFormatter2) stateProvider.get(),
        (NavigationHost) formatterProvider.get(),
        (Locale) localeProvider.get(),
        (LocaleTranslator) accountProvider.get(),
        groundTruthProvider.get(),
        pathFactory,
        (CombinedAnalyticsTracker) navigatorProvider.get(),
        (DialogCallbacks) settingsProvider.get(),
        viewModelProvider.get(),
        transactionCacheProvider.get(),
        new TabsPathFactory(),
        userProvider.get());
  }
}
