/*
 * Creates a LinkedBankAccountsPageContainer view for a Context and AttributeSet. The presenter
 * factory is passed through without being called, and the RefWatcher provider is typed. The five
 * raw providers and the ViewModelFactory are read once per createView call, and each result is
 * cast to the container's parameter type.
 */
package com.eldarix.savings.v2.implementation.accounts.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import app.bottomsheet.DialogCallbacks;
import app.copy.compose.ArrayDispatcher;
import app.savings.instruments.FenreRelHandler;
import dagger.internal.Provider;
import com.squareup.leakcanary.RefWatcher;
import navigation3.NavigationHost;
import settings.ui.SettingsNavigationComponent;
import settings.ui.ViewModelFactory;
import inflater.ViewCreator;

/**
 * Factory defining how to create a {@link LinkedBankAccountsPageContainer} view.
 */
public final class LinkedBankAccountsPageFactory implements ViewCreator {

  /**
   * Stored from the constructor's componentFactory parameter and passed to the container without
   * being called.
   */
  public final LinkedBankAccountsPresenter.Factory presenterFactory;
  public final Provider<RefWatcher> configProvider;
  /**
   * Its value is cast to NavigationHost.
   */
  public final Provider userProvider;
  /**
   * Its value is cast to ArrayDispatcher.
   */
  public final Provider analyticsProvider;
  /**
   * Its value is cast to DialogCallbacks.
   */
  public final Provider localeProvider;
  /**
   * Its value is cast to CombinedAnalyticsTracker.
   */
  public final Provider currencyProvider;
  /**
   * A ViewModelFactory, not a Provider; its get result is cast to SettingsNavigationComponent.
   */
  public final ViewModelFactory formatterProvider;
  /**
   * Its value is cast to FenreRelHandler and passed last.
   */
  public final Provider accountsRepositoryProvider;

  public LinkedBankAccountsPageFactory(LinkedBankAccountsPresenter.Factory componentFactory,
      Provider<RefWatcher> configProvider,
      Provider userProvider,
      Provider analyticsProvider,
      Provider localeProvider,
      Provider currencyProvider,
      ViewModelFactory formatterProvider,
      Provider accountsRepositoryProvider) {
    this.presenterFactory = componentFactory;
    this.configProvider = configProvider;
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
    this.localeProvider = localeProvider;
    this.currencyProvider = currencyProvider;
    this.formatterProvider = formatterProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override public View createView(Context context, AttributeSet attrs) {
    // The presenter factory and the RefWatcher come right after attrs. Each cast throws
    // ClassCastException if its binding has another type.
    return new LinkedBankAccountsPageContainer(context, attrs, presenterFactory,
        configProvider.get(),
        (NavigationHost) userProvider.get(),
        (ArrayDispatcher) analyticsProvider.get(),
        (DialogCallbacks) localeProvider.get(),
        (CombinedAnalyticsTracker) currencyProvider.get(),
        (SettingsNavigationComponent) formatterProvider.get(),
        (FenreRelHandler) accountsRepositoryProvider.get());
  }
}
