/*
 * Integer view identifiers; the fields are public static and not final, so any code can reassign
 * them.
 */
package app.root;

public final class IdResources {
  public static int globalLoading = 2131362778;
  public static int flowFrameLayout = 2131362746;
}
