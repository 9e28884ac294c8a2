package webresources;

/**
 * Layout ids of the web pages, copied from R.layout at class initialization.
 */
public final class LayoutIds {

  public static int launch_chrome_page;

  static {
      launch_chrome_page = R.layout.launch_chrome_page;
  }
}
