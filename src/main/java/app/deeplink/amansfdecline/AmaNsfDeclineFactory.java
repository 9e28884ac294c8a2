package app.deeplink.amansfdecline;

import app.savings5.Provider2;

import app.telretix.TabsPathFactory;

/**
 * Each get() builds a new resolver with its own TabsPathFactory.
 */
public final class AmaNsfDeclineFactory implements Provider2 {
  @Override
  public final Object get() {
    return new NsfDeclineDeepLinkResolver(new TabsPathFactory());
  }
}
