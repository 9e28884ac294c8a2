/*
 * Dagger factory that makes a new LinkBankAccountDeepLink on each get() call, while InstanceHolder
 * keeps one shared factory.
 */
package app.deeplinks3;

import dagger.internal.Factory;

public final class LinkBankAccountDeepLinkFactory implements Factory {

  @Override
  public final Object get() {
    return new LinkBankAccountDeepLink();
  }

  public static final class InstanceHolder {

    public static final LinkBankAccountDeepLinkFactory INSTANCE = new LinkBankAccountDeepLinkFactory();
  }
}
