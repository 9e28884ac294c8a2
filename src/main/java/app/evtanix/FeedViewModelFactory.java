/*
 * Assembles a ShopFeed on each get() call from eight injected dependencies, fetched in a fixed
 * order and passed to the constructor in that same order. Six come from typed javax.inject
 * providers, while the PromoBannerCache and the WeeklyObneVikGateway come from untyped dagger
 * providers and are cast, so a mismatched binding fails with a ClassCastException inside get().
 * Nothing is cached here: each call asks every provider again, so whether the parts are shared
 * depends on how those providers are scoped.
 */
package app.evtanix;

import app.incentives.weeklydeal.WeeklyObneVikGateway;
import app.feed.di.PersonalizationQuizSource;
import app.feed.factories.CreditClarityCache;
import app.feed.factories.PromoBannerCache;
import app.feed.factories.ShopTabCache;

import com.eldarix.feed.api.network.gateway.MerchantGateway;

import io.reactivex.rxjava3.core.Scheduler;

public final class FeedViewModelFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<ShopTabCache> stateProvider;

  public final javax.inject.Provider<MerchantCategoriesSource> feedProvider;

  public final javax.inject.Provider<CreditClarityCache> configProvider;

  public final javax.inject.Provider<PersonalizationQuizSource> analyticsProvider;

  public final javax.inject.Provider<MerchantGateway> merchantGatewayProvider;

  public final dagger.internal.Provider actionProvider;

  public final dagger.internal.Provider resolverProvider;

  public final javax.inject.Provider<Scheduler> schedulerProvider;

  /**
   * The javax.inject parameters are raw, so swapping two of them compiles and fails only when
   * get() assigns a result to its typed local. Keep the parameter order in step with the fields.
   */
  public FeedViewModelFactory(javax.inject.Provider stateProvider,
      javax.inject.Provider feedProvider, javax.inject.Provider configProvider,
      javax.inject.Provider analyticsProvider,
      javax.inject.Provider merchantGatewayProvider,
      dagger.internal.Provider actionProvider,
      dagger.internal.Provider resolverProvider, javax.inject.Provider schedulerProvider) {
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
    PromoBannerCache action = (PromoBannerCache) actionProvider.get();
    WeeklyObneVikGateway resolver = (WeeklyObneVikGateway) resolverProvider.get();
    Scheduler scheduler = schedulerProvider.get();
    return new ShopFeed(state, feed, config, analytics, merchantGateway, action, resolver, scheduler);
  }
}
