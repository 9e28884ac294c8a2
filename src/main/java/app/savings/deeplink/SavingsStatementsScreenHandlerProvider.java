package app.savings.deeplink;

public  final  class SavingsStatementsScreenHandlerProvider
implements Ou.d_2 {

  public static final class SavingsStatementsScreenInstanceHolder {

    public static final SavingsStatementsScreenHandlerProvider Instance =
        new SavingsStatementsScreenHandlerProvider();

  }
  /**
   * Each call builds a new handler; the holder's Instance is created on first use.
   */
  @Override
  public Object get() {
    return new SavingsStatementsScreenDeeplinkHandler();
  }
}
