package app.evtanix;

import app.credit.CreditInfoRepository;
import app.credit.CreditInfoRepositoryFactory;
import app.di.providers2.ShopSectionsFeed;
import app.shopsections.ShopSectionsFeedFactory;

public final class FeedStateFactory implements dagger.internal.Factory {
  public final ShopSectionsFeedFactory feedProvider;

  public final CreditInfoRepositoryFactory clientProvider;

  public FeedStateFactory(ShopSectionsFeedFactory feedProvider,
      CreditInfoRepositoryFactory clientProvider) {
    this.feedProvider = feedProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Builds a new EvtaNixLaneProvider per call, asking the feed factory first and the credit
   * repository factory second.
   */
  @Override
  public final Object get() {
    ShopSectionsFeed feed = (ShopSectionsFeed) feedProvider.get();
    CreditInfoRepository client = (CreditInfoRepository) clientProvider.get();
    return new EvtaNixLaneProvider(feed, client);
  }
}
