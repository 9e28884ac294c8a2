/*
 * Creates a SavingsTransactionDetailsPage view for a Context and AttributeSet. Six raw providers
 * and one typed RefWatcher provider are stored at construction, and each is read once per
 * createView call. The raw values are cast to the page's parameter types, and the presenter
 * factory is passed through without being called.
 */
package com.eldarix.savings.implementation.transactions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import app.bottomsheet.DialogCallbacks;
import app.input2.LocaleTranslator;
import app.money.MoneyFormatter2;
import dagger.internal.Provider;
import com.squareup.leakcanary.RefWatcher;
import navigation3.NavigationHost;
import inflater.ViewCreator;

import java.util.Locale;

/**
 * Factory defining how to create a {@link SavingsTransactionDetailsPage} view.
 */
public final class TransactionDetailsPageFactory implements ViewCreator {

  /**
   * Its value is cast to MoneyFormatter2.
   */
  public final Provider presenterProvider;
  /**
   * Its value is cast to NavigationHost.
   */
  public final Provider stateProvider;
  /**
   * Passed to the page as is and not invoked here.
   */
  public final SavingsTransactionDetailsPresenter.PresenterFactory componentFactory;
  /**
   * Its value is cast to DialogCallbacks.
   */
  public final Provider userProvider;
  /**
   * Its value is cast to Locale.
   */
  public final Provider localeProvider;
  /**
   * Its value is cast to LocaleTranslator.
   */
  public final Provider formatterProvider;
  /**
   * Its value is cast to CombinedAnalyticsTracker.
   */
  public final Provider resourceProvider;
  /**
   * Typed, so its value needs no cast and is passed last.
   */
  public final Provider<RefWatcher> configProvider;

  /**
   * Five Provider parameters share one type, so swapping two compiles and only fails at the
   * casts in createView.
   */
  public TransactionDetailsPageFactory(Provider presenterProvider,
      Provider stateProvider,
      SavingsTransactionDetailsPresenter.PresenterFactory componentFactory,
      Provider userProvider,
      Provider localeProvider,
      Provider formatterProvider,
      Provider resourceProvider,
      Provider<RefWatcher> configProvider) {
    this.presenterProvider = presenterProvider;
    this.stateProvider = stateProvider;
    this.componentFactory = componentFactory;
    this.userProvider = userProvider;
    this.localeProvider = localeProvider;
    this.formatterProvider = formatterProvider;
    this.resourceProvider = resourceProvider;
    this.configProvider = configProvider;
  }

  @Override public View createView(final Context context, final AttributeSet attrs) {
    // Argument order follows the page constructor, with the presenter factory between
    // NavigationHost and DialogCallbacks and the RefWatcher last. A mismatched binding throws
    // ClassCastException here.
    return new SavingsTransactionDetailsPage(
        context,
        attrs,
        (MoneyFormatter2) presenterProvider.get(),
        (NavigationHost) stateProvider.get(),
        componentFactory,
        (DialogCallbacks) userProvider.get(),
        (Locale) localeProvider.get(),
        (LocaleTranslator) formatterProvider.get(),
        (CombinedAnalyticsTracker) resourceProvider.get(),
        configProvider.get());
  }
}
