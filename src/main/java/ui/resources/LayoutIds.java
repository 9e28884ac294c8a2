/*
 * Static integer identifier for the guest mode page layout.
 */
package ui.resources;

public final class LayoutIds {
    public static int guest_mode_page = 2131558650;

    public LayoutIds() {}
}
