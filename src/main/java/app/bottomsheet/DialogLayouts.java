/*
 * Groups the integer layout identifiers for bottom sheets, the dialog and its option rows as
 * static fields that callers read by name.
 */
package app.bottomsheet;

public final class DialogLayouts {

    public static int bottom_sheet_dialog = 2131558471;
    public static int bottom_sheet_layout = 2131558472;
    public static int dialog_layout = 2131558581;
    public static int dialog_option_negative = 2131558583;
    public static int dialog_option_neutral = 2131558584;
    public static int dialog_option_positive = 2131558585;
    public static int dialog_option_positive_transparent = 2131558586;
}
