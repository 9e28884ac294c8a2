/*
 * Dagger factory whose single instance is held in a nested holder class, so it is created when
 * that holder is first loaded. Each get call returns a new SavingsAccountDetailsDeeplinkHandler.
 */
package app.savings.deeplink;

public  final  class SavingsAccountDetailsHandlerProvider
implements dagger.internal.Factory {

  public static final class SavingsAccountDetailsInstanceHolder {
    public static final SavingsAccountDetailsHandlerProvider Instance =
        new SavingsAccountDetailsHandlerProvider();

  }

  @Override
  public Object get() {
    return new SavingsAccountDetailsDeeplinkHandler();
  }
}
