/*
 * Holds one static, non-final int field set to a fixed value.
 */
package melbevan;

public final class RadioDimens {
    public static int radiobutton_padding = 2131166753;
}
