package app.deeplinks3;

import Ou.d_2;

public final class LinkBankAccountDeepLinkFactory implements d_2 {

  /**
   * Each call builds a new LinkBankAccountDeepLink.
   */
  @Override
  public final Object get() {
    return new LinkBankAccountDeepLink();
  }

  /**
   * The JVM creates INSTANCE on first use of this holder.
   */
  public static final class InstanceHolder {

    public static final LinkBankAccountDeepLinkFactory INSTANCE = new LinkBankAccountDeepLinkFactory();
  }
}
