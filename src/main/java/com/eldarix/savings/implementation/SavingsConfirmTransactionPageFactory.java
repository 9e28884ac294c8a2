package com.eldarix.savings.implementation;

import binding.DependencyProvider;
import binding.ProviderRef;

import com.squareup.leakcanary.RefWatcher;

import inflater.ViewCreator;

import analytics.PayNowEnabledState;

import app.bottomsheet.DialogCallbacks;
import settings.confirmation.ConfirmationPathProvider;
import app.input2.LocaleTranslator;
import app.savings.instruments.AccountHolder;
import app.money.MoneyFormatter2;
import app.telretix.TabsPathFactory;
import navigation3.NavigationHost;
import app.user2.User2;

import provider.Provider2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * Creates the savings confirm-transaction page. Field names do not match what the casts turn their
 * values into, so check createView to see which provider feeds which page parameter.
 */
public final class SavingsConfirmTransactionPageFactory implements ViewCreator {

  public final Provider2<RefWatcher> viewModelProvider;
  public final ProviderRef stateProvider;
  public final ProviderRef formatterProvider;
  public final ProviderRef localeProvider;
  public final ProviderRef accountProvider;
  public final Provider2<AccountHolder> groundTruthProvider;
  public final SavingsConfirmPresenter.Factory pathFactory;
  public final DependencyProvider navigatorProvider;
  public final ProviderRef settingsProvider;
  public final Provider2<ConfirmationPathProvider> transactionCacheProvider;
  public final Provider2<User2> userProvider;

  /**
   * Five parameters share the ProviderRef type, so swapping them compiles and only fails at the
   * casts in createView. The parameter order also differs from the field order.
   */
  public SavingsConfirmTransactionPageFactory(
      ProviderRef stateProvider,
      ProviderRef formatterProvider,
      ProviderRef localeProvider,
      ProviderRef accountProvider,
      Provider2<AccountHolder> groundTruthProvider,
      SavingsConfirmPresenter.Factory pathFactory,
      DependencyProvider navigatorProvider,
      ProviderRef settingsProvider,
      Provider2<RefWatcher> viewModelProvider,
      Provider2<ConfirmationPathProvider> transactionCacheProvider,
      Provider2<User2> userProvider) {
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
   * Each ProviderRef value is cast to the type the page expects, and a wrong binding throws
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
        (PayNowEnabledState) navigatorProvider.get(),
        (DialogCallbacks) settingsProvider.get(),
        viewModelProvider.get(),
        transactionCacheProvider.get(),
        new TabsPathFactory(),
        userProvider.get());
  }
}
