/*
 * On each get(), returns a new TransactionActivityDeepLinkHandler2 that wraps its own new
 * TabsPathFactory.
 */
package app.pelvofen.deeplink2;

import dagger.internal.Factory;

import app.telretix.TabsPathFactory;

public final class ParserFactory implements Factory {

  @Override
  public Object get() {
    TabsPathFactory tabsPathFactory = new TabsPathFactory();
    return new TransactionActivityDeepLinkHandler2(tabsPathFactory);
  }
}
