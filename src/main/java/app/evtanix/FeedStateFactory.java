package app.evtanix;

import app.credit.CreditInfoRepository;
import app.di.providers2.ShopSectionsFeed;

public final class FeedStateFactory implements dagger.internal.Factory {
  public final dagger.internal.Provider feedProvider;

  public final dagger.internal.Provider clientProvider;

  public FeedStateFactory(dagger.internal.Provider feedProvider,
      dagger.internal.Provider clientProvider) {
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
