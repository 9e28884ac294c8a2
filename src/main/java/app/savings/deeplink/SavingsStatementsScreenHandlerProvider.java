/*
 * Dagger factory whose single instance sits in a nested holder class. Each get call creates a new
 * SavingsStatementsScreenDeeplinkHandler.
 */
package app.savings.deeplink;

public  final  class SavingsStatementsScreenHandlerProvider
implements dagger.internal.Factory {

  public static final class SavingsStatementsScreenInstanceHolder {

    public static final SavingsStatementsScreenHandlerProvider Instance =
        new SavingsStatementsScreenHandlerProvider();

  }
  @Override
  public Object get() {
    return new SavingsStatementsScreenDeeplinkHandler();
  }
}
