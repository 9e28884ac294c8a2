/*
 * Holds dimension resource ids as non-final static ints, so any code may reassign them.
 */
package checkout.flow;

public final class DimenIds {
    public static int info_icon_inline = 2131165565;
    public static int large_divider_size = 2131165582;
    public static int small_divider_size = 2131166853;
    public static int timeline_vertical_line_margin = 2131166994;
}
