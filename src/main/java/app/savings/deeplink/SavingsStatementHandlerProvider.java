/*
 * Dagger factory whose single instance sits in a nested holder class. Each get call creates a new
 * SavingsStatementDeeplinkHandler.
 */
package app.savings.deeplink;

public  final  class SavingsStatementHandlerProvider
implements dagger.internal.Factory {
  public static final class SavingsStatementInstanceHolder {
    public static final SavingsStatementHandlerProvider Instance =
        new SavingsStatementHandlerProvider();

  }
  @Override
  public Object get() {
    return new SavingsStatementDeeplinkHandler();
  }
}
