package app.pelvofen.deeplink;

import Ou.b_2;
import Ou.d_2;

import alerts.NativeConfigurationProvider;
import alerts.SubscriptionStateFactory;

import analytics.CombinedAnalyticsTracker;

import app.core.WebViewDelegate;
import app.credit.ConfigProvider;
import app.credit.CreditInfoRepository;
import app.loans.details.LoanDetailsPathFactory;
import app.web.nav.WebViewPageHolder;

public final class MultiProvider implements d_2 {

  public final int id;

  public final d_2 secondProvider;

  public final xw.a_2 firstProvider;

  // The id selects which dependency is built from the two wrapped providers.
  @Override
  public final Object get() {

    CreditInfoRepository creditPaths;
    WebViewDelegate webViewDelegate;
    // An id of 0 builds PlanProviderData. Every other id, including unknown ones, builds
    // WebViewPageHolder.
    switch (this.id) {

      case 0:

        // These casts require, for id 0, a ConfigProvider first and a SubscriptionStateFactory
        // second. Otherwise a mismatch throws ClassCastException.
        creditPaths = (CreditInfoRepository) ((ConfigProvider) this.firstProvider).get();

        NativeConfigurationProvider configProvider = (NativeConfigurationProvider) ((SubscriptionStateFactory) this.secondProvider).get();

        // Created fresh here, not taken from a provider.
        LoanDetailsPathFactory loanPaths = new LoanDetailsPathFactory();

        return new PlanProviderData(creditPaths, configProvider, loanPaths);

      default:

        webViewDelegate = (WebViewDelegate) this.firstProvider.get();

        // For other ids the second provider must be a b_2.
        CombinedAnalyticsTracker trackingProvider = (CombinedAnalyticsTracker) ((b_2) this.secondProvider).get();

        return new WebViewPageHolder(webViewDelegate, trackingProvider);
    }
  }

  /**
   * The second provider comes before the first in this parameter list.
   */
  public MultiProvider(int id, d_2 secondProvider, xw.a_2 firstProvider) {

    this.id = id;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }
}
