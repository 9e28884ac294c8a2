/*
 * Dagger factory whose single instance sits in a nested holder class. Each get call creates a new
 * SavingsRepayAmaDeeplinkHandler.
 */
package app.savings.deeplink;

public  final  class SavingsRepayAmaHandlerProvider
implements dagger.internal.Factory {

  public static final class SavingsRepayAmaInstanceHolder {
    public static final SavingsRepayAmaHandlerProvider Instance =
        new SavingsRepayAmaHandlerProvider();

  }
  @Override
  public Object get() {
    return new SavingsRepayAmaDeeplinkHandler();
  }
}
