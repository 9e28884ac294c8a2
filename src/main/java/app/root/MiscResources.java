/*
 * Integer resource identifiers; public static and not final, so they can be reassigned anywhere.
 */
package app.root;

public final class MiscResources {

  public static int keep = 2131886126;
  public static int open_source_licenses = 2131886156;
}
