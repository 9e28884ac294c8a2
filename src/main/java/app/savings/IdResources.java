/*
 * Holds the int IDs that savings code uses to look up views. SelectDayOfMonthBinder passes the
 * four selectDayOfMonth entries to ViewFinder.findChildViewById and, when a lookup misses, passes
 * that ID to Resources.getResourceName. Every field is public, static and non-final, so any code
 * can reassign one and later lookups use the new value. The values rise strictly in declaration
 * order, so no two are equal.
 */
package app.savings;

public final class IdResources {
    public static int accountNumber = 2131361859;
    public static int accountNumberRow = 2131361861;
    public static int amountAvailableText = 2131361965;
    public static int availableBalanceRow = 2131362031;
    public static int cancelButton = 2131362266;
    public static int continueButton = 2131362445;
    public static int currentAPYRow = 2131362473;
    public static int currentBalanceRow = 2131362475;
    public static int depositOrWithdrawalAmountErrorIcon = 2131362505;
    public static int depositOrWithdrawalContainer = 2131362506;
    public static int depositOrWithdrawalEditText = 2131362507;
    public static int depositOrWithdrawalErrorMessage = 2131362508;
    public static int disclosuresRow = 2131362551;
    public static int frequencyRowContainer = 2131362761;
    public static int frequencyRowErrorMessage = 2131362762;
    public static int frequencyRowValue = 2131362763;
    public static int instrumentRow = 2131362899;
    public static int instrumentRowErrorMessage = 2131362900;
    public static int instrumentRowTitle = 2131362901;
    public static int instrumentRowValue = 2131362902;
    public static int interestCreditedRow = 2131362910;
    public static int keyboardContainer = 2131362949;
    public static int magic_moment_compose_page = 2131363103;
    public static int nullTextView = 2131363327;
    public static int numericKeyboard = 2131363329;
    public static int onboardingIndicators = 2131363353;
    public static int onboardingPrimaryActionButton = 2131363355;
    public static int onboardingSecondaryAction = 2131363356;
    public static int onboardingSlideSubtitle = 2131363358;
    public static int onboardingSlideTitle = 2131363359;
    public static int onboardingViewPager = 2131363360;
    public static int progressBar = 2131363626;
    public static int routingNumberRow = 2131363722;
    public static int rowsContainer = 2131363726;
    public static int savingTransactionDisclosure = 2131363733;
    public static int savingsBasicListInclude = 2131363734;
    public static int savingsCloseButton = 2131363735;
    public static int savingsConfirmTransactionPage = 2131363736;
    public static int savingsConfirmTransactionScrollView = 2131363737;
    public static int savingsDepositOrWithdrawPage = 2131363738;
    public static int savingsDepositOrWithdrawRowsInclude = 2131363739;
    public static int savingsNav = 2131363741;
    public static int savingsOnboardingToolbar = 2131363742;
    public static int savingsScroll = 2131363743;
    public static int savingsTransactionDetailsPage = 2131363744;
    /**
     * Shares its name with LayoutResources.savings_deposit_or_withdraw_rows but holds a different
     * value, so the two cannot stand in for each other.
     */
    public static int savings_deposit_or_withdraw_rows = 2131363745;
    /**
     * SelectDayOfMonthBinder checks this ID first, then the next three in declaration order:
     * confirm, nav, title. The first one not found is the ID passed to Resources.getResourceName,
     * which throws Resources.NotFoundException for an ID the app's resources do not know.
     */
    public static int selectDayOfMonthCalendar = 2131363800;
    public static int selectDayOfMonthConfirm = 2131363801;
    public static int selectDayOfMonthNav = 2131363802;
    public static int selectDayOfMonthTitle = 2131363803;
    public static int selectDayOfWeekConfirm = 2131363804;
    public static int selectDayOfWeekNav = 2131363805;
    public static int selectDayOfWeekPicker = 2131363806;
    public static int selectDayOfWeekTitle = 2131363807;
    public static int selectHowOftenConfirm = 2131363808;
    public static int selectHowOftenNav = 2131363809;
    public static int selectHowOftenPicker = 2131363810;
    public static int selectHowOftenTitle = 2131363811;
    public static int slideAnimation = 2131363908;
    public static int transactionItemHeaderLeft = 2131364133;
    public static int transactionItemHeaderRight = 2131364134;
    public static int transactionListRecycler = 2131364135;
}
