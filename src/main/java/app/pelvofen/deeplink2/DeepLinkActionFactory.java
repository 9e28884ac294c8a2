/*
 * Dagger factory that, on each get(), builds fresh TabsPathFactory and
 * UserActivitiesListPathProvider objects and passes them to a new
 * TransactionAllActivityDeepLinkHandler.
 */
package app.pelvofen.deeplink2;

import app.activities.ui3.UserActivitiesListPathProvider;

import dagger.internal.Factory;

import app.telretix.TabsPathFactory;

public final class DeepLinkActionFactory implements Factory {

  @Override
  public Object get() {
    TabsPathFactory tabsPathFactory = new TabsPathFactory();
    UserActivitiesListPathProvider userActivitiesListPathFactory =
        new UserActivitiesListPathProvider();
    return new TransactionAllActivityDeepLinkHandler(tabsPathFactory, userActivitiesListPathFactory);
  }
}
