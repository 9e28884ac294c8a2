/*
 * Exposes the view ids of the loans and card transaction layouts as int fields. Each field is
 * named after its view and copies the matching R.id value when the class is initialised. Code can
 * reach these ids through this class instead of through R. Nothing in the class writes a field
 * afterwards, and the private constructor leaves the class as a holder of statics only.
 */
package app.loans.ui3;

import com.eldarix.central.R;

/**
 * Ids of the views of the loans and card transaction pages, by view name.
 * Non-final statics, as in LayoutIds: read at run time, so they cannot be switch case labels.
 */
public final class CardTransactionIds {
    /**
     * Each field takes the R.id value of exactly the same name, including snake_case names such as
     * bpp_icon and incentive_pill. If a layout id is renamed, the field here has to be renamed
     * with it.
     */
    public static int amount = R.id.amount;
    /**
     * The fields are kept in alphabetical order of id name, so a new id belongs at its sorted
     * place.
     */
    public static int amountLabel = R.id.amountLabel;
    public static int bpp_icon = R.id.bpp_icon;
    /**
     * The purchase total, used amount and unused amount each have a Label and a Value id. The used
     * and unused amounts also each have a Wrapper id.
     */
    public static int cardTransactionPurchaseTotalLabel = R.id.cardTransactionPurchaseTotalLabel;
    public static int cardTransactionPurchaseTotalValue = R.id.cardTransactionPurchaseTotalValue;
    public static int cardTransactionUnusedAmountLabel = R.id.cardTransactionUnusedAmountLabel;
    public static int cardTransactionUnusedAmountValue = R.id.cardTransactionUnusedAmountValue;
    public static int cardTransactionUnusedAmountWrapper = R.id.cardTransactionUnusedAmountWrapper;
    public static int cardTransactionUsedAmountLabel = R.id.cardTransactionUsedAmountLabel;
    public static int cardTransactionUsedAmountValue = R.id.cardTransactionUsedAmountValue;
    public static int cardTransactionUsedAmountWrapper = R.id.cardTransactionUsedAmountWrapper;
    public static int cardTransactionsList = R.id.cardTransactionsList;
    /**
     * Because the fields are public and not final, each read returns the field's current value.
     * That is the R id as long as nothing outside this class has assigned the field.
     */
    public static int clock = R.id.clock;
    public static int codeHolder = R.id.codeHolder;
    public static int codeHolderLabel = R.id.codeHolderLabel;
    public static int collapsibleNavBar = R.id.collapsibleNavBar;
    public static int envelopeView = R.id.envelopeView;
    public static int hangTightCard = R.id.hangTightCard;
    public static int iaRepayShimmer = R.id.iaRepayShimmer;
    public static int incentive_pill = R.id.incentive_pill;
    public static int loanAutopayGroup = R.id.loanAutopayGroup;
    public static int loanAutopayStatus = R.id.loanAutopayStatus;
    public static int loanBarcodeAlert = R.id.loanBarcodeAlert;
    public static int loanBarcodeBarcode = R.id.loanBarcodeBarcode;
    public static int loanBarcodeDisclosures = R.id.loanBarcodeDisclosures;
    public static int loanBarcodeInfo = R.id.loanBarcodeInfo;
    public static int loanBarcodeLoading = R.id.loanBarcodeLoading;
    public static int loanBarcodeNav = R.id.loanBarcodeNav;
    public static int loanHomeRecycler = R.id.loanHomeRecycler;
    public static int loanInStoreFields = R.id.loanInStoreFields;
    public static int loanInfo = R.id.loanInfo;
    public static int loanInformationUnavailable = R.id.loanInformationUnavailable;
    public static int loanItemAutopayIcon = R.id.loanItemAutopayIcon;
    public static int loanItemDebtSaleDetail = R.id.loanItemDebtSaleDetail;
    public static int loanItemDebtSaleDetailBottomSpace = R.id.loanItemDebtSaleDetailBottomSpace;
    public static int loanItemLabel = R.id.loanItemLabel;
    public static int loanItemMciStatusText = R.id.loanItemMciStatusText;
    public static int loanItemMerchantName = R.id.loanItemMerchantName;
    public static int loanItemPaymentAmount = R.id.loanItemPaymentAmount;
    public static int loanItemPaymentAmountBottomSpace = R.id.loanItemPaymentAmountBottomSpace;
    public static int loanItemPaymentText = R.id.loanItemPaymentText;
    public static int loanItemProgress = R.id.loanItemProgress;
    public static int loanItemProgressBottomMargin = R.id.loanItemProgressBottomMargin;
    public static int loanItemRightChevron = R.id.loanItemRightChevron;
    public static int loanMakeReturnAddInfo = R.id.loanMakeReturnAddInfo;
    public static int loanMakeReturnAddInfoTitle = R.id.loanMakeReturnAddInfoTitle;
    public static int loanMakeReturnBarcodeWrap = R.id.loanMakeReturnBarcodeWrap;
    public static int loanMakeReturnLoading = R.id.loanMakeReturnLoading;
    public static int loanMakeReturnSub = R.id.loanMakeReturnSub;
    public static int loanProcessingMakeReturn = R.id.loanProcessingMakeReturn;
    public static int loanProcessingNav = R.id.loanProcessingNav;
    public static int loanProcessingSub = R.id.loanProcessingSub;
    public static int loanProcessingSub2 = R.id.loanProcessingSub2;
    public static int loanProcessingTitle = R.id.loanProcessingTitle;
    public static int loanSpent = R.id.loanSpent;
    public static int loanTitle = R.id.loanTitle;
    public static int navbarView = R.id.navbarView;
    public static int open = R.id.open;
    public static int refund = R.id.refund;
    public static int remainingTime = R.id.remainingTime;
    public static int remainingTimeLabel = R.id.remainingTimeLabel;
    /**
     * step1, step2 and step3 are three separate fields rather than an array, so code that wants
     * them in sequence has to list them itself.
     */
    public static int step1 = R.id.step1;
    public static int step2 = R.id.step2;
    public static int step3 = R.id.step3;
    public static int storeInstructionsLabel = R.id.storeInstructionsLabel;
    public static int title = R.id.title;
    public static int vcnAddToGooglePay = R.id.vcnAddToGooglePay;

    /**
     * The private constructor prevents instances. The ids are read statically, as in
     * CardTransactionIds.amount.
     */
    private CardTransactionIds() {}
}
