/*
 * Integer view ids for the loans screens: card transactions, loan items, barcode, make-return and
 * processing pages, and shared labels. The fields are public, static and non-final, so they are
 * read at run time. Entries are listed in ascending id order.
 */
package app.loans.ui3;

public final class ViewIds {
    public static int amount = 2131361964;
    public static int amountLabel = 2131361968;
    public static int bpp_icon = 2131362115;
    /**
     * The used and unused amounts each have a label, a value and a wrapper id, while the purchase
     * total has only a label and a value, with no wrapper.
     */
    public static int cardTransactionPurchaseTotalLabel = 2131362290;
    public static int cardTransactionPurchaseTotalValue = 2131362291;
    public static int cardTransactionUnusedAmountLabel = 2131362292;
    public static int cardTransactionUnusedAmountValue = 2131362293;
    public static int cardTransactionUnusedAmountWrapper = 2131362294;
    public static int cardTransactionUsedAmountLabel = 2131362295;
    public static int cardTransactionUsedAmountValue = 2131362296;
    public static int cardTransactionUsedAmountWrapper = 2131362297;
    public static int cardTransactionsList = 2131362298;
    public static int clock = 2131362354;
    public static int codeHolder = 2131362360;
    public static int codeHolderLabel = 2131362361;
    public static int collapsibleNavBar = 2131362366;
    public static int description = 2131362511;
    public static int envelopeView = 2131362647;
    public static int hangTightCard = 2131362796;
    public static int iaRepayShimmer = 2131362829;
    public static int incentive_pill = 2131362869;
    public static int loanAutopayGroup = 2131363046;
    public static int loanAutopayStatus = 2131363047;
    /**
     * Ids with the loanBarcode prefix belong together: alert, barcode, disclosures, info, loading
     * and nav.
     */
    public static int loanBarcodeAlert = 2131363048;
    public static int loanBarcodeBarcode = 2131363049;
    public static int loanBarcodeDisclosures = 2131363050;
    public static int loanBarcodeInfo = 2131363051;
    public static int loanBarcodeLoading = 2131363052;
    public static int loanBarcodeNav = 2131363053;
    public static int loanHomeRecycler = 2131363054;
    public static int loanInStoreFields = 2131363055;
    public static int loanInfo = 2131363056;
    public static int loanInformationUnavailable = 2131363057;
    public static int loanItemAutopayIcon = 2131363058;
    public static int loanItemDebtSaleDetail = 2131363059;
    public static int loanItemDebtSaleDetailBottomSpace = 2131363060;
    /**
     * The loanItem ids name the parts of one loan item view, including bottom-space ids paired
     * with the payment amount and the debt-sale detail.
     */
    public static int loanItemLabel = 2131363061;
    public static int loanItemMciStatusText = 2131363062;
    public static int loanItemMerchantName = 2131363063;
    public static int loanItemPaymentAmount = 2131363064;
    public static int loanItemPaymentAmountBottomSpace = 2131363065;
    public static int loanItemPaymentText = 2131363066;
    public static int loanItemProgress = 2131363067;
    public static int loanItemProgressBottomMargin = 2131363068;
    public static int loanItemRightChevron = 2131363069;
    public static int loanItemView = 2131363070;
    /**
     * The loanMakeReturn and loanProcessing prefixes group the ids of the make-return and
     * processing pages, matching the mci_loan_make_return_page and mci_loan_processing_page
     * layouts.
     */
    public static int loanMakeReturnAddInfo = 2131363071;
    public static int loanMakeReturnAddInfoTitle = 2131363072;
    public static int loanMakeReturnBarcodeWrap = 2131363073;
    public static int loanMakeReturnLoading = 2131363074;
    public static int loanMakeReturnSub = 2131363075;
    public static int loanProcessingMakeReturn = 2131363076;
    public static int loanProcessingNav = 2131363077;
    public static int loanProcessingSub = 2131363078;
    public static int loanProcessingSub2 = 2131363079;
    public static int loanProcessingTitle = 2131363080;
    public static int loanSpent = 2131363081;
    public static int loanTitle = 2131363083;
    public static int loanUnloadVcnItemView = 2131363084;
    public static int loan_empty_text = 2131363087;
    public static int navbarView = 2131363270;
    public static int open = 2131363370;
    public static int refund = 2131363663;
    public static int remainingTime = 2131363668;
    public static int remainingTimeLabel = 2131363669;
    public static int step1 = 2131363958;
    public static int step2 = 2131363959;
    public static int step3 = 2131363960;
    public static int storeInstructionsLabel = 2131363969;
    public static int title = 2131364098;
    public static int vcnAddToGooglePay = 2131364198;
}
