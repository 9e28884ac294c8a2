/*
 * Dagger factory whose single instance sits in a nested holder class. Each get call returns a new
 * SavingsDirectDepositDeeplinkHandler.
 */
package app.savings.deeplink;

public  final  class SavingsDirectDepositHandlerProvider
implements dagger.internal.Factory {

  public static final class SavingsDirectDepositInstanceHolder {
    public static final SavingsDirectDepositHandlerProvider Instance =
        new SavingsDirectDepositHandlerProvider();

  }
  @Override
  public Object get() {
    return new SavingsDirectDepositDeeplinkHandler();
  }
}
