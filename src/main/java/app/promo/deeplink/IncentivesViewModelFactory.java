package app.promo.deeplink;

import app.incentives.XOffPathFactory;
import app.telretix.TabsPathFactory;
import app.storage2.SessionPreferences;

public final class IncentivesViewModelFactory implements Ou.d_2 {
  public final xw.a_2<XOffPathFactory> repositoryProvider;

  public final xw.a_2<SessionPreferences> analyticsProvider;

  public IncentivesViewModelFactory(xw.a_2 repositoryProvider,
      xw.a_2 analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The path factory is created here rather than injected. It sits between the two provided values
   * to match NewUserPromoHandler's parameter order.
   */
  @Override
  public final Object get() {
    XOffPathFactory repository = repositoryProvider.get();
    TabsPathFactory pathFactory = new TabsPathFactory();
    SessionPreferences analytics = analyticsProvider.get();
    return new NewUserPromoHandler(repository, pathFactory, analytics);
  }
}
