/*
 * Integer style identifiers; public static and not final, so they can be reassigned anywhere.
 */
package app.root;

public final class StyleResources {

  public static int SplashTheme = 2132017895;
  public static int AffirmDesignSystemCalibreAppTheme = 2132017156;
}
