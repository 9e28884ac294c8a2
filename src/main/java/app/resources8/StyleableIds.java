/*
 * Pairs int[] arrays of IDs with int index fields that select positions in them. For each array,
 * the fields named with that array's name plus an underscore hold exactly 0 through length − 1,
 * one per position. AffirmBadge, for example, has six entries and indices 0 to 5. Fields without
 * an initializer take Java's default of 0, so each group's first position is implicit. The pairing
 * rests only on these literal numbers, so reordering, inserting or removing an array entry means
 * renumbering every index field of that group.
 */
package app.resources8;

/**
 * The index fields and arrays are public, static and not final. Any code can reassign an index or
 * overwrite an array slot, and every other reader of the class sees the change.
 */
public final class StyleableIds {
    /**
     * This field has no initializer, so it is 0: AffirmBadge_badgeColor selects AffirmBadge[0],
     * which is 2130968684.
     */
    public static int AffirmBadge_badgeColor;
    public static int AffirmBadge_badgeRightIcon = 1;
    public static int AffirmBadge_badgeSize = 2;
    public static int AffirmBadge_badgeText = 3;
    public static int AffirmBadge_badgeTextAppearence = 4;
    public static int AffirmBadge_badgeVisualType = 5;
    /**
     * Index 0 again by default. AffirmButton_size = 8 is the last index, matching the nine-entry
     * AffirmButton array, whose position 8 holds 2130970638.
     */
    public static int AffirmButton_button_color;
    public static int AffirmButton_emphasis = 1;
    public static int AffirmButton_enabled = 2;
    public static int AffirmButton_icon = 3;
    public static int AffirmButton_iconContentDescription = 4;
    public static int AffirmButton_icon_position = 5;
    public static int AffirmButton_label = 6;
    public static int AffirmButton_loading = 7;
    public static int AffirmButton_size = 8;
    public static int AffirmCheckbox_checkboxChecked;
    public static int AffirmCheckbox_checkboxEnabled = 1;
    public static int AffirmCheckbox_checkboxError = 2;
    public static int AffirmCheckbox_checkboxErrorColor = 3;
    public static int AffirmCheckbox_checkboxLabel = 4;
    public static int AffirmCheckbox_checkboxLabelColor = 5;
    /**
     * AffirmRow is the largest group: 22 indices, 0 to 21, for a 22-entry array. For example,
     * AffirmRow_titleColor = 19 selects AffirmRow[19] = 2130970866. The four slot layout fields, 7
     * to 10, select the consecutive values 2130970641 to 2130970644.
     */
    public static int AffirmRow_dividerStyle;
    public static int AffirmRow_endIcon = 1;
    public static int AffirmRow_endIconSize = 2;
    public static int AffirmRow_endIconTint = 3;
    public static int AffirmRow_endInset = 4;
    public static int AffirmRow_rowMinHeight = 5;
    public static int AffirmRow_rowTitle = 6;
    public static int AffirmRow_slot1_layout = 7;
    public static int AffirmRow_slot2_layout = 8;
    public static int AffirmRow_slot3_layout = 9;
    public static int AffirmRow_slot4_layout = 10;
    public static int AffirmRow_startIcon = 11;
    public static int AffirmRow_startIconSize = 12;
    public static int AffirmRow_startIconTint = 13;
    public static int AffirmRow_startInset = 14;
    public static int AffirmRow_subValue = 15;
    public static int AffirmRow_subValueColor = 16;
    public static int AffirmRow_subtitle = 17;
    public static int AffirmRow_subtitleColor = 18;
    public static int AffirmRow_titleColor = 19;
    public static int AffirmRow_value = 20;
    public static int AffirmRow_valueColor = 21;
    /**
     * A group with one field and no initializer, like this one, indexes a one-entry array at
     * position 0, so CountDownTimerView_countDownTemplate selects 2130969265.
     */
    public static int CountDownTimerView_countDownTemplate;
    public static int ErrorCardView_errorButtonColorRes;
    public static int ErrorCardView_errorButtonText = 1;
    public static int ErrorCardView_errorIcon = 2;
    public static int ErrorCardView_errorMessage = 3;
    public static int ErrorCardView_errorTitle = 4;
    public static int ErrorCardView_showErrorButton = 5;
    public static int ErrorStatusView_errorStatusButtonText;
    public static int ErrorStatusView_errorStatusColor = 1;
    public static int ErrorStatusView_errorStatusIcon = 2;
    public static int ErrorStatusView_errorStatusText = 3;
    public static int ErrorStatusView_errorStatusTextColor = 4;
    public static int ExpectedLengthValidatedEditText_expectedLength;
    public static int FixedAspectRatioFrameLayout_aspectRatioFixedWidth;
    public static int FixedAspectRatioFrameLayout_aspectRatioHeight = 1;
    public static int FixedAspectRatioFrameLayout_aspectRatioWidth = 2;
    public static int GravityTopTextView_gravityTopDrawable;
    public static int GravityTopTextView_gravityTopDrawableTint = 1;
    public static int GravityTopTextView_gravityTopMargin = 2;
    public static int GuaranteeHomeButton_guarantee_status;
    public static int HighlightMessageTextView_highlightMessageBody;
    public static int HighlightMessageTextView_highlightMessageHeader = 1;
    public static int HighlightMessageTextView_highlightMessageType = 2;
    public static int InfoMessageTextView_infoMessage;
    public static int InfoMessageTextView_infoMessageType = 1;
    /**
     * Index values here do not follow declaration order. android_text is 2 although it is listed
     * first, and android_textAppearance, left at 0, comes second. Always read the number, not the
     * line position, when mapping a field to an array slot.
     */
    public static int LoaderButton_android_text = 2;
    public static int LoaderButton_android_textAppearance;
    public static int LoaderButton_android_textColor = 1;
    public static int LoaderButton_lottieFile = 3;
    public static int LoaderButton_textLoading = 4;
    public static int LoadingDotsTextView_textSize;
    public static int MerchantJaldelinTextView_jaldelinTextSize;
    public static int MessageTextView_message;
    public static int MessageTextView_messageType = 1;
    public static int MessageTextView_title = 2;
    public static int MoneyFormattedEditText_hasHint;
    public static int MoneyFormattedEditText_isWholeDollar = 1;
    public static int MoneyFormattedEditText_maxInputAmount = 2;
    public static int MoneyFormattedEditText_maxValidAmount = 3;
    public static int MoneyFormattedEditText_minValidAmount = 4;
    public static int RadioButtonWithValue_radioButtonValue;
    public static int RippledCircleIconView_rippleBackgroundTintRes;
    public static int RippledCircleIconView_rippleCircleIcon = 1;
    public static int RippledCircleIconView_rippleCircleSize = 2;
    public static int RippledCircleIconView_rippleColorRes = 3;
    public static int RippledCircleIconView_rippleIconColorRes = 4;
    public static int RippledCircleIconView_ripplesEnabled = 5;
    /**
     * SearchBar also numbers its android_ fields out of line order: textAppearance 0, text 1, hint
     * 2. These select 16842804, 16843087 and 16843088.
     */
    public static int SearchBar_android_hint = 2;
    public static int SearchBar_android_text = 1;
    public static int SearchBar_android_textAppearance;
    /**
     * SearchBar_backgroundTint = 3 selects 2130968680, the same value that Tooltip_backgroundTint
     * = 8 selects in Tooltip. One value can therefore occupy different positions in different
     * arrays.
     */
    public static int SearchBar_backgroundTint = 3;
    public static int SearchBar_defaultMarginsEnabled = 4;
    public static int SearchBar_defaultScrollFlagsEnabled = 5;
    public static int SearchBar_elevation = 6;
    public static int SearchBar_forceDefaultNavigationOnClickListener = 7;
    public static int SearchBar_hideNavigationIcon = 8;
    public static int SearchBar_hintText = 9;
    public static int SearchBar_navigationIconTint = 10;
    public static int SearchBar_strokeColor = 11;
    public static int SearchBar_strokeWidth = 12;
    public static int SearchBar_tintNavigationIcon = 13;
    public static int SlideIndicatorView_dotDiameter;
    public static int SlideIndicatorView_dotMargin = 1;
    public static int SlideIndicatorView_indicatorShape = 2;
    public static int SlideIndicatorView_selectedColor = 3;
    public static int StepIndicator_stepCurrent;
    public static int StepIndicator_stepNumber = 1;
    public static int StepIndicator_stepTextAppearance = 2;
    public static int StepIndicator_stepTextColor = 3;
    public static int StepIndicator_stepTextPadding = 4;
    public static int TableCellView_bottomDividerStyle;
    public static int TableCellView_bottomText = 1;
    public static int TableCellView_innerLayout = 2;
    public static int TableCellView_innerLayoutHasRightMargin = 3;
    public static int TableCellView_isLeftIconLarge = 4;
    public static int TableCellView_isRightIconLarge = 5;
    public static int TableCellView_leftIcon = 6;
    public static int TableCellView_leftIconTheme = 7;
    public static int TableCellView_rightButton = 8;
    public static int TableCellView_rightIcon = 9;
    public static int TableCellView_rightIconTheme = 10;
    public static int TableCellView_rightText = 11;
    public static int TableCellView_rightTextAppearance = 12;
    public static int TableCellView_subRightText = 13;
    public static int TableCellView_subTitleText = 14;
    public static int TableCellView_subTitleTextAppearance = 15;
    public static int TableCellView_subTitleTextColor = 16;
    /**
     * TableCellView_titleText = 17 selects TableCellView[17] = 2130970875. With indices running to
     * 19, this group uses all 20 array entries.
     */
    public static int TableCellView_titleText = 17;
    public static int TableCellView_titleTextAppearance = 18;
    public static int TableCellView_titleTextColor = 19;
    public static int TableHeaderView_headerButtonImage;
    public static int TableHeaderView_headerButtonText = 1;
    public static int TableHeaderView_headerText = 2;
    public static int TableHeaderView_headerTextRight = 3;
    public static int TextViewDrawableSize_compoundDrawableHeight;
    public static int TextViewDrawableSize_compoundDrawableWidth = 1;
    /**
     * Tooltip numbers its seven android_ fields 0 to 6 in a different order from their listing,
     * for example layout_margin 3, minWidth 4 and minHeight 5. Together they cover exactly the
     * seven smallest values in the Tooltip array.
     */
    public static int Tooltip_android_layout_margin = 3;
    public static int Tooltip_android_minHeight = 5;
    public static int Tooltip_android_minWidth = 4;
    public static int Tooltip_android_padding = 2;
    public static int Tooltip_android_text = 6;
    public static int Tooltip_android_textAppearance;
    public static int Tooltip_android_textColor = 1;
    public static int Tooltip_backgroundColor = 7;
    public static int Tooltip_backgroundTint = 8;
    public static int Tooltip_position = 9;
    public static int Tooltip_showMarker = 10;
    public static int Tooltip_tooltipTextAppearance = 11;
    public static int Tooltip_tooltipTextColor = 12;
    /**
     * Every array below is in strictly ascending order, so within each group the smallest values
     * take the lowest indices. In LoaderButton, SearchBar and Tooltip the eight-digit entries come
     * first, and the android_ named fields select exactly those.
     */
    public static int[] AffirmBadge = {2130968684, 2130968688, 2130968691, 2130968693, 2130968695, 2130968698};
    public static int[] AffirmButton = {2130968773, 2130969371, 2130969374, 2130969578, 2130969579, 2130969793, 2130970007, 2130970125, 2130970638};
    public static int[] AffirmCheckbox = {2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816};
    public static int[] AffirmRow = {2130969336, 2130969375, 2130969382, 2130969383, 2130969385, 2130970527, 2130970529, 2130970641, 2130970642, 2130970643, 2130970644, 2130970666, 2130970672, 2130970673, 2130970675, 2130970702, 2130970703, 2130970713, 2130970715, 2130970866, 2130970940, 2130970941};
    public static int[] CountDownTimerView = {2130969265};
    public static int[] ErrorCardView = {2130969393, 2130969394, 2130969397, 2130969401, 2130969410, 2130970622};
    public static int[] ErrorStatusView = {2130969403, 2130969404, 2130969405, 2130969406, 2130969407};
    public static int[] ExpectedLengthValidatedEditText = {2130969423};
    public static int[] FixedAspectRatioFrameLayout = {2130968656, 2130968657, 2130968658};
    public static int[] GravityTopTextView = {2130969514, 2130969515, 2130969516};
    public static int[] GuaranteeHomeButton = {2130969542};
    public static int[] HighlightMessageTextView = {2130969565, 2130969566, 2130969567};
    public static int[] InfoMessageTextView = {2130969957, 2130969958};
    /**
     * Shares 16842804 at position 0 and 16842904 at position 1 with Tooltip. Its position 2 holds
     * 16843087, which sits at SearchBar position 1 and Tooltip position 6. The index fields, not a
     * fixed position, locate a shared value in each array.
     */
    public static int[] LoaderButton = {16842804, 16842904, 16843087, 2130970133, 2130970819};
    public static int[] LoadingDotsTextView = {2130970825};
    public static int[] MerchantJaldelinTextView = {2130970476};
    public static int[] MessageTextView = {2130970237, 2130970238, 2130970860};
    public static int[] MoneyFormattedEditText = {2130969546, 2130969971, 2130970226, 2130970229, 2130970247};
    public static int[] RadioButtonWithValue = {2130970488};
    public static int[] RippledCircleIconView = {2130970515, 2130970516, 2130970517, 2130970519, 2130970520, 2130970521};
    public static int[] SearchBar = {16842804, 16843087, 16843088, 2130968680, 2130969301, 2130969303, 2130969366, 2130969502, 2130969561, 2130969570, 2130970318, 2130970694, 2130970695, 2130970859};
    public static int[] SlideIndicatorView = {2130969340, 2130969341, 2130969948, 2130970578};
    public static int[] StepIndicator = {2130970689, 2130970690, 2130970691, 2130970692, 2130970693};
    /**
     * 20 entries for indices 0 to 19. TableCellView_titleTextColor = 19 selects the last one,
     * 2130970877.
     */
    public static int[] TableCellView = {2130968737, 2130968743, 2130969960, 2130969961, 2130969964, 2130969970, 2130970099, 2130970100, 2130970510, 2130970511, 2130970512, 2130970513, 2130970514, 2130970698, 2130970699, 2130970700, 2130970701, 2130970875, 2130970876, 2130970877};
    public static int[] TableHeaderView = {2130969547, 2130969548, 2130969550, 2130969551};
    public static int[] TextViewDrawableSize = {2130969222, 2130969223};
    /**
     * 13 entries. Tooltip_tooltipTextColor = 12 selects the final value, 2130970892, and
     * Tooltip_android_text = 6 selects 16843087, the last of the seven eight-digit entries.
     */
    public static int[] Tooltip = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968672, 2130968680, 2130970471, 2130970623, 2130970891, 2130970892};
}
