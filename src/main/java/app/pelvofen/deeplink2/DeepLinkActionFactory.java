package app.pelvofen.deeplink2;

import activities.UserActivitiesListPathProvider;

import app.savings5.InstanceFactory;

import app.telretix.TabsPathFactory;

public final class DeepLinkActionFactory implements InstanceFactory {

  @Override
  public Object get() {
    // New handler per call, each with its own TabsPathFactory and UserActivitiesListPathProvider.
    TabsPathFactory tabsPathFactory = new TabsPathFactory();
    UserActivitiesListPathProvider userActivitiesListPathFactory =
        new UserActivitiesListPathProvider();
    return new TransactionAllActivityDeepLinkHandler(tabsPathFactory, userActivitiesListPathFactory);
  }
}
