/*
 * Builds a NewUserPromoHandler per get() call from the injected XOffPathFactory and
 * SessionPreferences plus a new TabsPathFactory. The constructor takes raw providers, so a
 * mismatched binding surfaces as a ClassCastException only when get() assigns the result.
 */
package app.promo.deeplink;

import app.incentives.XOffPathFactory;
import app.telretix.TabsPathFactory;
import app.storage2.SessionPreferences;

public final class IncentivesViewModelFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<XOffPathFactory> repositoryProvider;

  public final javax.inject.Provider<SessionPreferences> analyticsProvider;

  public IncentivesViewModelFactory(javax.inject.Provider repositoryProvider,
      javax.inject.Provider analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public final Object get() {
    XOffPathFactory repository = repositoryProvider.get();
    TabsPathFactory pathFactory = new TabsPathFactory();
    SessionPreferences analytics = analyticsProvider.get();
    return new NewUserPromoHandler(repository, pathFactory, analytics);
  }
}
