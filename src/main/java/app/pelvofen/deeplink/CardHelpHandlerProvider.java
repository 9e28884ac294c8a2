package app.pelvofen.deeplink;

import Ou.d_2;

public final class CardHelpHandlerProvider implements d_2 {

  public static final class InstanceHolder {

    public static final CardHelpHandlerProvider INSTANCE = new CardHelpHandlerProvider();
  }

  @Override
  public final Object get() {

    return new CardHelpDeepLinkHandler();
  }
}
