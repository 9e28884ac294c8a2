package app.savings.deeplink;

public  final  class SavingsAccountDetailsHandlerProvider
implements Ou.d_2 {

  public static final class SavingsAccountDetailsInstanceHolder {
    public static final SavingsAccountDetailsHandlerProvider Instance =
        new SavingsAccountDetailsHandlerProvider();

  }

  /**
   * Each call builds a new handler; the holder's Instance is created on first use.
   */
  @Override
  public Object get() {
    return new SavingsAccountDetailsDeeplinkHandler();
  }
}
