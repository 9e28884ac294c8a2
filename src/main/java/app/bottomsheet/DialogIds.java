/*
 * Holds integer view identifiers for the bottom-sheet and dialog layouts as static fields, so
 * other code can refer to each view by name instead of by number.
 */
package app.bottomsheet;

public final class DialogIds {

    /**
     * The fields are static but not final, so any code can reassign an id at run time, and readers
     * then see the current value rather than a fixed constant.
     */
    public static int bottomSheetBody = 2131362090;
    public static int bottomSheetDialog = 2131362094;
    public static int bottomSheetIcon = 2131362102;
    public static int bottomSheetTitle = 2131362104;
    public static int bottomSheetView = 2131362108;
    public static int default_dialog_confirm_option = 2131362499;
    public static int default_dialog_dismiss_option = 2131362500;
    public static int dialogBottomExtraViewWrapper = 2131362526;
    public static int dialogImage = 2131362529;
    public static int dialogMessage = 2131362530;
    public static int dialogOptionsWrapper = 2131362533;
    public static int dialogTitle = 2131362535;
    public static int dialogTopExtraViewWrapper = 2131362536;
    public static int dialog_root = 2131362539;
    public static int loadingSpinner = 2131363038;
    public static int negativeButton = 2131363281;
    public static int optionsWrapper = 2131363386;
    public static int scrollContent = 2131363755;


    /**
     * Instances hold no state, because every member is static.
     */
    public DialogIds() {}
}
