/*
 * Creates a LoanDetailPage each time createView is called, and takes every dependency from its
 * stored provider at that moment rather than at construction. The constructor only stores the
 * twelve sources. createView calls get on each one once and passes the results by position, after
 * the Context and AttributeSet, to the page. The presenter comes from LoanDetailPresenterProvider,
 * so each page gets a presenter built for it.
 */
package app.loans.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import app.bottomsheet.DialogCallbacks;
import app.copy.compose.ArrayDispatcher;
import app.copy.compose.SessionFactory;
import app.help.ScreenFaqRegistry;
import app.input2.LocaleProvider;
import app.money.MoneyFormatter2;
import cards.CardStore;
import com.eldarix.loans.implementation.details.LoanDetailPage;
import com.eldarix.loans.implementation.details.LoanDetailPresenter2;
import datetime.Clock;
import dagger.internal.Provider;
import navigation3.NavigationHost;
import inflater.ViewCreator;
import com.squareup.leakcanary.RefWatcher;

public final class LoanDetailPageFactory implements ViewCreator {

  public final Provider<NavigationHost> navigationHostProvider;
  /**
   * Typed as LoanDetailPresenterProvider rather than as a Provider. Its get returns Object, which
   * createView casts to LoanDetailPresenter2.
   */
  public final LoanDetailPresenterProvider detailsFactory;
  public final Provider<RefWatcher> referenceWatcherProvider;
  public final Provider<ScreenFaqRegistry> screenFaqRegistryProvider;
  /**
   * createView casts its get result to ArrayDispatcher, so it must yield that type.
   */
  public final SessionFactory sessionFactory;
  public final Provider<DialogCallbacks> dialogCallbacksProvider;
  /**
   * Raw Provider whose result createView casts to CombinedAnalyticsTracker.
   */
  public final Provider analyticsProvider;
  public final Provider<CardStore> cardStoreProvider;
  /**
   * Raw Provider whose result createView casts to LocaleProvider.
   */
  public final Provider localeProvider;
  public final Provider<MoneyFormatter2> moneyFormatterProvider;
  public final Provider<Activity> activityProvider;
  public final Provider<Clock> clockProvider;

  /**
   * Parameters arrive as raw Provider types and go into the generic fields without a check, so a
   * wrong binding only fails when createView runs.
   */
  public LoanDetailPageFactory(
      Provider navigationHostProvider,
      LoanDetailPresenterProvider detailsFactory,
      Provider referenceWatcherProvider,
      Provider screenFaqRegistryProvider,
      SessionFactory sessionFactory,
      Provider dialogCallbacksProvider,
      Provider analyticsProvider,
      Provider cardStoreProvider,
      Provider localeProvider,
      Provider moneyFormatterProvider,
      Provider activityProvider,
      Provider clockProvider) {
    super();
    this.navigationHostProvider = navigationHostProvider;
    this.detailsFactory = detailsFactory;
    this.referenceWatcherProvider = referenceWatcherProvider;
    this.screenFaqRegistryProvider = screenFaqRegistryProvider;
    this.sessionFactory = sessionFactory;
    this.dialogCallbacksProvider = dialogCallbacksProvider;
    this.analyticsProvider = analyticsProvider;
    this.cardStoreProvider = cardStoreProvider;
    this.localeProvider = localeProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.activityProvider = activityProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final View createView(Context context, AttributeSet attrs) {
    // Arguments are positional: each provider feeds the LoanDetailPage constructor slot in the
    // same order. detailsFactory builds a new presenter on every call, so each page gets its own
    // presenter and view model. The explicit casts throw ClassCastException if a
    // Provider or the SessionFactory yields another type.
    return new LoanDetailPage(context, attrs, navigationHostProvider.get(), (LoanDetailPresenter2)detailsFactory.get(), referenceWatcherProvider.get(), screenFaqRegistryProvider.get(), (ArrayDispatcher)sessionFactory.get(), dialogCallbacksProvider.get(), (CombinedAnalyticsTracker)analyticsProvider.get(), cardStoreProvider.get(), (LocaleProvider)localeProvider.get(), moneyFormatterProvider.get(), activityProvider.get(), clockProvider.get());
  }
}
