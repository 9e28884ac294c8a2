/*
 * Builds a new PostLoginHomeResolver on each get call, pairing a fresh TabsPathFactory with the
 * User2 the injected provider supplies at that moment.
 */
package app.notificationcenter.di;

import dagger.internal.Provider;
import app.telretix.TabsPathFactory;
import app.user2.User2;


public final class NotificationCenterStoreProvider implements Provider {

  public final Provider<User2> sessionProvider;

  public NotificationCenterStoreProvider(Provider<User2> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    User2 sessionProvider = this.sessionProvider.get();
    TabsPathFactory pathFactory = new TabsPathFactory();
    return new PostLoginHomeResolver(pathFactory, sessionProvider);
  }
}
