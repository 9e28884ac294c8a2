package app.pelvofen.deeplink2;

import app.savings5.InstanceFactory;

import app.telretix.TabsPathFactory;

public final class ParserFactory implements InstanceFactory {

  @Override
  public Object get() {
    // Each call builds a fresh handler with its own TabsPathFactory.
    TabsPathFactory tabsPathFactory = new TabsPathFactory();
    return new TransactionActivityDeepLinkHandler2(tabsPathFactory);
  }
}
