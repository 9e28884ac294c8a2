/*
 * Gives attribute names fixed int values through public static non-final fields. Because none is
 * final, javac does not inline them, so each read fetches the field's current value and a write
 * from any code changes what every later reader gets. The values are literals rather than reads of
 * R, and they rise strictly in declaration order from 2130968656 to 2130970944, so no two fields
 * here share a value. Five names, badgeRightIcon, badgeText, headerText, icon and titleText, also
 * exist in IdResIds with different values, so the class a caller names decides which int it
 * receives.
 */
package app.resources8;

public final class AttrResIds {
    /**
     * aspectRatioFixedWidth, aspectRatioHeight and aspectRatioWidth hold the consecutive values
     * 2130968656, 2130968657 and 2130968658.
     */
    public static int aspectRatioFixedWidth = 2130968656;

    public static int aspectRatioHeight = 2130968657;

    public static int aspectRatioWidth = 2130968658;

    /**
     * Values are not evenly spaced: backgroundColor is 2130968672 while the field before it is
     * 2130968658, so no value can be derived from its neighbour by adding one.
     */
    public static int backgroundColor = 2130968672;

    public static int backspace_drawable = 2130968683;

    public static int badgeColor = 2130968684;

    public static int badgeRightIcon = 2130968688;

    public static int badgeSize = 2130968691;

    public static int badgeText = 2130968693;

    public static int badgeTextAppearence = 2130968695;

    public static int badgeVisualType = 2130968698;

    public static int bottomDividerStyle = 2130968737;

    public static int bottomText = 2130968743;

    public static int button_color = 2130968773;

    /**
     * The six checkbox fields run consecutively from 2130968811 to 2130968816, so checkboxChecked
     * + 5 equals checkboxLabelColor as long as none of them has been reassigned.
     */
    public static int checkboxChecked = 2130968811;

    public static int checkboxEnabled = 2130968812;

    public static int checkboxError = 2130968813;

    public static int checkboxErrorColor = 2130968814;

    public static int checkboxLabel = 2130968815;

    public static int checkboxLabelColor = 2130968816;

    /**
     * The jump from 2130968816 to 2130969222 shows that declaration order tracks rising value, not
     * a fixed step.
     */
    public static int compoundDrawableHeight = 2130969222;

    public static int compoundDrawableWidth = 2130969223;

    public static int countDownTemplate = 2130969265;

    public static int darkActionBarTheme = 2130969290;

    public static int dividerStyle = 2130969336;

    public static int dotDiameter = 2130969340;

    public static int dotMargin = 2130969341;

    public static int emphasis = 2130969371;

    /**
     * AttrResIds.empty (2130969372) and DrawableResIds.empty (2131231084) are separate fields with
     * different values, so one cannot stand in for the other.
     */
    public static int empty = 2130969372;

    public static int enabled = 2130969374;

    public static int endIcon = 2130969375;

    public static int endIconSize = 2130969382;

    public static int endIconTint = 2130969383;

    public static int endInset = 2130969385;

    public static int errorButtonColorRes = 2130969393;

    public static int errorButtonText = 2130969394;

    public static int errorIcon = 2130969397;

    public static int errorMessage = 2130969401;

    public static int errorStatusButtonText = 2130969403;

    public static int errorStatusColor = 2130969404;

    public static int errorStatusIcon = 2130969405;

    public static int errorStatusText = 2130969406;

    public static int errorStatusTextColor = 2130969407;

    public static int errorTitle = 2130969410;

    public static int expectedLength = 2130969423;

    public static int gravityTopDrawable = 2130969514;

    public static int gravityTopDrawableTint = 2130969515;

    public static int gravityTopMargin = 2130969516;

    public static int guarantee_status = 2130969542;

    public static int hasHint = 2130969546;

    public static int headerButtonImage = 2130969547;

    public static int headerButtonText = 2130969548;

    public static int headerText = 2130969550;

    public static int headerTextRight = 2130969551;

    public static int highlightMessageBody = 2130969565;

    public static int highlightMessageHeader = 2130969566;

    public static int highlightMessageType = 2130969567;

    public static int hintText = 2130969570;

    /**
     * icon here is 2130969578, while IdResIds.icon is 2131362839, so code reading icon must name
     * the right holder class to get the intended value.
     */
    public static int icon = 2130969578;

    public static int iconContentDescription = 2130969579;

    public static int icon_position = 2130969793;

    public static int indicatorShape = 2130969948;

    public static int infoMessage = 2130969957;

    public static int infoMessageType = 2130969958;

    public static int innerLayout = 2130969960;

    public static int innerLayoutHasRightMargin = 2130969961;

    public static int isLeftIconLarge = 2130969964;

    public static int isRightIconLarge = 2130969970;

    public static int isWholeDollar = 2130969971;

    public static int key_style = 2130970003;

    public static int label = 2130970007;

    public static int leftIcon = 2130970099;

    public static int leftIconTheme = 2130970100;

    public static int lightActionBarTheme = 2130970104;

    public static int loading = 2130970125;

    public static int lottieFile = 2130970133;

    public static int maxInputAmount = 2130970226;

    public static int maxValidAmount = 2130970229;

    public static int message = 2130970237;

    public static int messageType = 2130970238;

    public static int minValidAmount = 2130970247;

    public static int position = 2130970471;

    /**
     * Placed by value rather than by spelling: 2130970476 lies between position (2130970471) and
     * radioButtonValue (2130970488), which keeps the order strictly rising.
     */
    public static int jaldelinTextSize = 2130970476;

    public static int radioButtonValue = 2130970488;

    public static int rightButton = 2130970510;

    public static int rightIcon = 2130970511;

    public static int rightIconTheme = 2130970512;

    public static int rightText = 2130970513;

    public static int rightTextAppearance = 2130970514;

    public static int rippleBackgroundTintRes = 2130970515;

    public static int rippleCircleIcon = 2130970516;

    public static int rippleCircleSize = 2130970517;

    public static int rippleColorRes = 2130970519;

    public static int rippleIconColorRes = 2130970520;

    public static int ripplesEnabled = 2130970521;

    public static int rowMinHeight = 2130970527;

    public static int rowTitle = 2130970529;

    public static int selectedColor = 2130970578;

    public static int showErrorButton = 2130970622;

    public static int size = 2130970638;

    /**
     * slot1_layout to slot4_layout hold 2130970641 to 2130970644, so slotN_layout equals
     * 2130970640 + N, for example slot3_layout = 2130970640 + 3 = 2130970643.
     */
    public static int slot1_layout = 2130970641;

    public static int slot2_layout = 2130970642;

    public static int slot3_layout = 2130970643;

    public static int slot4_layout = 2130970644;

    public static int startIcon = 2130970666;

    public static int startIconSize = 2130970672;

    public static int startIconTint = 2130970673;

    public static int startInset = 2130970675;

    /**
     * The five step fields are consecutive, from stepCurrent at 2130970689 through stepTextPadding
     * at 2130970693.
     */
    public static int stepCurrent = 2130970689;

    public static int stepNumber = 2130970690;

    public static int stepTextAppearance = 2130970691;

    public static int stepTextColor = 2130970692;

    public static int stepTextPadding = 2130970693;

    public static int subRightText = 2130970698;

    public static int subTitleText = 2130970699;

    public static int subTitleTextAppearance = 2130970700;

    public static int subTitleTextColor = 2130970701;

    public static int subValue = 2130970702;

    public static int subValueColor = 2130970703;

    public static int subtitle = 2130970713;

    public static int subtitleColor = 2130970715;

    public static int textLoading = 2130970819;

    public static int textSize = 2130970825;

    /**
     * title (2130970860) and titleText (2130970875) are distinct fields, and titleText differs
     * again from IdResIds.titleText (2131364102).
     */
    public static int title = 2130970860;

    public static int titleColor = 2130970866;

    public static int titleText = 2130970875;

    public static int titleTextAppearance = 2130970876;

    public static int titleTextColor = 2130970877;

    public static int tooltipTextAppearance = 2130970891;

    public static int tooltipTextColor = 2130970892;

    public static int value = 2130970940;

    public static int valueColor = 2130970941;

    public static int vcn_mastercard_background = 2130970943;

    /**
     * The last field holds the largest value, 2130970944, which is still below Integer.MAX_VALUE
     * (2147483647), so every value here is a positive int.
     */
    public static int vcn_visa_background = 2130970944;
}
