package app.messaging2;

/** Layout resource ids. */
public final class OptinLayoutIds {

  /**
   * Not final, so not a compile-time constant; read at runtime.
   */
  public static int optin_page = R.layout.optin_page;
}
