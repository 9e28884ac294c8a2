/*
 * Maps style and theme names to fixed int IDs, one public static field each. All values are
 * distinct and span 2132017155 to 2132018358. Values rise from top to bottom with one exception:
 * the three ButtonTheme fields (2132017504 to 2132017506) are declared before the Button_
 * variants, which hold lower values.
 */
package app.resources8;

/**
 * The fields are static but not final, so they are not compile-time constants. They cannot serve
 * as switch case labels or annotation arguments, and any code can reassign them for every later
 * reader.
 */
public final class StyleIds {
    public static int AffirmAppTheme = 2132017155;
    public static int AffirmSwitch = 2132017160;
    public static int AlertLayoutStyle = 2132017164;
    public static int AlertTextViewStyle = 2132017165;
    /**
     * AppTheme and its four variants hold five consecutive values, 2132017175 to 2132017179.
     * AsyncAmount follows at 2132017180.
     */
    public static int AppTheme = 2132017175;
    public static int AppTheme_Dark = 2132017176;
    public static int AppTheme_DarkToggleOn = 2132017177;
    public static int AppTheme_Light = 2132017178;
    public static int AppTheme_LightToggleOn = 2132017179;
    public static int AsyncAmount = 2132017180;
    public static int AsyncAmountLabel = 2132017181;
    /**
     * Button is 2132017476. Its Button_ variants continue without a gap from 2132017477
     * (Button_Compact) to 2132017503 (Button_Text_Radish), which is 27 values, and ButtonTheme
     * resumes at 2132017504.
     */
    public static int Button = 2132017476;
    /**
     * These three fields are declared above Button_Compact, so reading the file top to bottom does
     * not give ascending IDs here. Sort by value, not by position, whenever order matters.
     */
    public static int ButtonTheme = 2132017504;
    public static int ButtonTheme_Dark = 2132017505;
    public static int ButtonTheme_Light = 2132017506;
    public static int Button_Compact = 2132017477;
    public static int Button_Compact_RounderFilledPill = 2132017478;
    public static int Button_Flat = 2132017479;
    public static int Button_Flat_GrayBorder = 2132017480;
    public static int Button_Flat_Indigo = 2132017481;
    public static int Button_Flat_Indigo_Pill = 2132017482;
    public static int Button_Flat_Indigo_SemiBold = 2132017483;
    public static int Button_Flat_Indigo_Small = 2132017484;
    public static int Button_Flat_Radish = 2132017485;
    public static int Button_Flat_Radish_Small = 2132017486;
    public static int Button_Flat_Text = 2132017487;
    public static int Button_Flat_Text_NoPadding = 2132017488;
    public static int Button_Flat_Transparent = 2132017489;
    public static int Button_Flat_White = 2132017490;
    public static int Button_Outlined = 2132017491;
    public static int Button_Outlined_Black = 2132017492;
    public static int Button_Outlined_Indigo = 2132017493;
    public static int Button_Outlined_Indigo_Pill = 2132017494;
    public static int Button_Outlined_Indigo_SemiBold = 2132017495;
    public static int Button_Outlined_Indigo_Small = 2132017496;
    public static int Button_Outlined_Radish = 2132017497;
    public static int Button_Outlined_White = 2132017498;
    public static int Button_Raised = 2132017499;
    public static int Button_Raised_FullWidth = 2132017500;
    public static int Button_Raised_FullWidth_Indigo = 2132017501;
    public static int Button_Text = 2132017502;
    public static int Button_Text_Radish = 2132017503;
    public static int ClickableView = 2132017515;
    public static int ClickableView_Text = 2132017516;
    public static int ConstraintTableRow = 2132017517;
    public static int ConstraintTableRow_Large = 2132017518;
    public static int ConstraintTableRow_Small = 2132017519;
    public static int CustomInputEditText = 2132017520;
    public static int CustomInputEditText_Money = 2132017521;
    public static int DarkActionBarTheme_ForceNewColors = 2132017522;
    public static int EditIcon = 2132017543;
    public static int EditText = 2132017544;
    public static int EditText_EditTextLeft = 2132017545;
    public static int EditText_FullWidth = 2132017546;
    public static int EditText_FullWidth_IconLeft = 2132017547;
    public static int EditText_FullWidth_TextLeft = 2132017548;
    public static int ErrorInputStyle = 2132017549;
    public static int ForceLightTheme = 2132017571;
    public static int HintTextStyle = 2132017574;
    public static int Icon = 2132017576;
    public static int Icon_Border = 2132017577;
    public static int Keyboard = 2132017584;
    public static int LightActionBarTheme_ForceNewColors = 2132017585;
    public static int ValviRoOption = 2132017639;
    public static int ValviRoOption_Text = 2132017640;
    public static int NumericInput = 2132017643;
    public static int NumericKeyboardStyle = 2132017644;
    public static int NumericKeyboardTheme = 2132017645;
    public static int OnboardingSecondaryText = 2132017648;
    public static int ProgressBar = 2132017799;
    public static int SearchBar = 2132017818;
    public static int SettingsIcon = 2132017822;
    public static int Shimmer = 2132017885;
    public static int Smalltitle = 2132017892;
    public static int Smalltitle_Deprecated = 2132017893;
    public static int Spinner = 2132017894;
    public static int Switch = 2132017900;
    public static int TableHeaderView = 2132017901;
    public static int TableIconSize = 2132017902;
    public static int TableRow = 2132017903;
    public static int TableRow_Large = 2132017904;
    public static int TableRow_Small = 2132017905;
    /**
     * TextInputLayout (2132018032) is 127 above TableRow_Small (2132017905). Neighbouring fields
     * can be far apart, so no ID here can be computed from the one before it.
     */
    public static int TextInputLayout = 2132018032;
    public static int TextInputLayout_TextLeft = 2132018033;
    public static int TextViewSpinnerItem = 2132018034;
    public static int ToggleSwitch = 2132018261;
    public static int TransactionHeader = 2132018262;
    public static int TransactionHeaderText = 2132018263;
    /**
     * Widget_Design_TextInputLayout, 2132018358, is the largest value in this class.
     */
    public static int Widget_Design_TextInputLayout = 2132018358;
}
