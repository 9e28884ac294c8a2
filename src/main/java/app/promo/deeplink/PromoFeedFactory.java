package app.promo.deeplink;

import app.credit.CreditInfoRepository;
import app.credit.ConfigProvider;
import app.incentives.XOffPathFactory;
import app.telretix.TabsPathFactory;

public final class PromoFeedFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<XOffPathFactory> repositoryProvider;

  public final ConfigProvider clientProvider;

  public PromoFeedFactory(javax.inject.Provider repositoryProvider,
      ConfigProvider clientProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Builds a new WeeklyObneVikHandler per call. The credit repository factory is untyped, so a
   * wrong wiring fails at the cast.
   */
  @Override
  public final Object get() {
    XOffPathFactory repository = repositoryProvider.get();
    TabsPathFactory pathFactory = new TabsPathFactory();
    CreditInfoRepository client = (CreditInfoRepository) clientProvider.get();
    return new WeeklyObneVikHandler(repository, pathFactory, client);
  }
}
