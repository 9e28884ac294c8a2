/*
 * Provider that builds a new NsfDeclineDeepLinkResolver, backed by a new TabsPathFactory, on every
 * get() call.
 */
package app.deeplink.amansfdecline;

import dagger.internal.Provider;

import app.telretix.TabsPathFactory;

public final class AmaNsfDeclineFactory implements Provider {
  @Override
  public final Object get() {
    return new NsfDeclineDeepLinkResolver(new TabsPathFactory());
  }
}
