package app.evtanix;

import app.incentives.weeklydeal.WeeklyObneVikGateway;
import app.obnevik.di.WeeklyObneVikGatewayFactory;
import app.feed.di.PersonalizationQuizSource;
import app.feed.factories.CreditClarityCache;
import app.feed.factories.PromoBannerCache;
import app.feed.factories.ShopTabCache;

import com.eldarix.feed.api.network.gateway.MerchantGateway;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Assembles a ShopFeed from eight dependencies. Every provider is queried on each call, and
 * nothing is kept between calls.
 */
public final class FeedViewModelFactory implements Ou.d_2 {
  public final xw.a_2<ShopTabCache> stateProvider;

  public final xw.a_2<MerchantCategoriesSource> feedProvider;

  public final xw.a_2<CreditClarityCache> configProvider;

  public final xw.a_2<PersonalizationQuizSource> analyticsProvider;

  public final xw.a_2<MerchantGateway> merchantGatewayProvider;

  public final Ou.h_2 actionProvider;

  public final WeeklyObneVikGatewayFactory resolverProvider;

  public final xw.a_2<Scheduler> schedulerProvider;

  /**
   * The raw providers accept any wiring at compile time. Passing two of them in the wrong order
   * only fails later, when get() casts the result.
   */
  public FeedViewModelFactory(xw.a_2 stateProvider,
      xw.a_2 feedProvider, xw.a_2 configProvider,
      xw.a_2 analyticsProvider,
      xw.a_2 merchantGatewayProvider,
      Ou.h_2 actionProvider,
      WeeklyObneVikGatewayFactory resolverProvider, xw.a_2 schedulerProvider) {
    this.stateProvider = stateProvider;
    this.feedProvider = feedProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.merchantGatewayProvider = merchantGatewayProvider;
    this.actionProvider = actionProvider;
    this.resolverProvider = resolverProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    ShopTabCache state = stateProvider.get();
    MerchantCategoriesSource feed = feedProvider.get();
    CreditClarityCache config = configProvider.get();
    PersonalizationQuizSource analytics = analyticsProvider.get();
    MerchantGateway merchantGateway = merchantGatewayProvider.get();
    // These two providers are not generic, so their results need explicit casts. Wrong wiring
    // throws ClassCastException here, not at construction.
    PromoBannerCache action = (PromoBannerCache) actionProvider.get();
    WeeklyObneVikGateway resolver = (WeeklyObneVikGateway) resolverProvider.get();
    Scheduler scheduler = schedulerProvider.get();
    return new ShopFeed(state, feed, config, analytics, merchantGateway, action, resolver, scheduler);
  }
}
