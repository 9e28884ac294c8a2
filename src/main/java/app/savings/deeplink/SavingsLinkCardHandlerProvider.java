/*
 * Dagger factory whose single instance sits in a nested holder class. Each get call creates a new
 * SavingsLinkCardDeeplinkHandler.
 */
package app.savings.deeplink;

public  final  class SavingsLinkCardHandlerProvider
implements dagger.internal.Factory {
  public static final class SavingsLinkCardInstanceHolder {
    public static final SavingsLinkCardHandlerProvider Instance =
        new SavingsLinkCardHandlerProvider();

  }
  @Override
  public Object get() {
    return new SavingsLinkCardDeeplinkHandler();
  }
}
