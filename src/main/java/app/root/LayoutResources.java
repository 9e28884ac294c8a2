/*
 * Integer layout identifiers; public static and not final, so they can be reassigned anywhere.
 */
package app.root;

public final class LayoutResources {
  public static int root_layout = 2131559053;
  public static int root_activity = 2131559052;
}
