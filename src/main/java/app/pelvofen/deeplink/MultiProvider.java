/*
 * Dagger factory that builds one of two dependency objects depending on id. Id 0 pulls a credit
 * repository from the first provider and home paths from the second, adds a new
 * LoanDetailsPathFactory and returns CardLoanDetailsDependencies. Any other id pulls a web view
 * delegate and a tracker and returns a WebViewPageHolder. Each get builds a new object.
 */
package app.pelvofen.deeplink;

import dagger.internal.Provider;
import dagger.internal.Factory;

import alerts.HomePathsProvider;
import alerts.SubscriptionStateFactory;

import analytics.CombinedAnalyticsTracker;

import app.core.WebViewDelegate;
import app.credit.ConfigProvider;
import app.credit.CreditInfoRepository;
import app.loans.details.LoanDetailsPathFactory;
import app.web.nav.WebViewPageHolder;

public final class MultiProvider implements Factory {

  public final int id;

  public final Factory secondProvider;

  public final javax.inject.Provider firstProvider;

  // The id selects which dependency is built from the two wrapped providers.
  @Override
  public final Object get() {

    CreditInfoRepository creditPaths;
    WebViewDelegate webViewDelegate;
    switch (this.id) {

      case 0:

        // For id 0 the first provider must be a ConfigProvider and the second a
        // SubscriptionStateFactory, or these casts throw ClassCastException.
        creditPaths = (CreditInfoRepository) ((ConfigProvider) this.firstProvider).get();

        HomePathsProvider homePathsProvider = (HomePathsProvider) ((SubscriptionStateFactory) this.secondProvider).get();

        LoanDetailsPathFactory loanPaths = new LoanDetailsPathFactory();

        return new CardLoanDetailsDependencies(creditPaths, homePathsProvider, loanPaths);

      default:

        webViewDelegate = (WebViewDelegate) this.firstProvider.get();

        // For other ids the second provider must be a Provider.
        CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) ((Provider) this.secondProvider).get();

        return new WebViewPageHolder(webViewDelegate, tracker);
    }
  }

  /**
   * The Factory is the second argument and the javax provider the third, the reverse of what the
   * field names suggest.
   */
  public MultiProvider(int id, Factory secondProvider, javax.inject.Provider firstProvider) {

    this.id = id;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }
}
