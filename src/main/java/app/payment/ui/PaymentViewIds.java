/*
 * Holds int ids named after the payment screen views as public static fields. They are not final,
 * so each use reads the field at run time rather than an inlined constant, and any code could
 * reassign one. Names mix camelCase and underscores, but all fields sit in character-code order of
 * name, and their values rise in that order from 2131361867 to 2131364238.
 */
package app.payment.ui;

public final class PaymentViewIds {
   public static int ach_confirm_info = 2131361867;
   public static int addAchAccountNumber = 2131361897;
   public static int addAchCheckImage = 2131361898;
   public static int addAchInstrumentPage = 2131361899;
   public static int addAchLoadingLayout = 2131361900;
   public static int addAchName = 2131361901;
   public static int addAchRoutingNumber = 2131361902;
   public static int addAchTypeRadioGroup = 2131361903;
   /**
    * addCardInstrumentPage comes before add_ach_payment_page because upper-case C sorts before the
    * underscore, and its value 2131361904 is lower than 2131361912.
    */
   public static int addCardInstrumentPage = 2131361904;
   public static int add_ach_payment_page = 2131361912;
   public static int add_debit_card_autopay_page = 2131361913;
   public static int add_debit_card_payment_page = 2131361915;
   public static int add_payment_method_page = 2131361918;
   public static int amountCellView = 2131361966;
   public static int amountExplanationCell = 2131361967;
   /**
    * autopayDateEdit through autopayDateText are consecutive, 2131362012 to 2131362015, and
    * autopayDisclosure follows at 2131362016.
    */
   public static int autopayDateEdit = 2131362012;
   public static int autopayDateEditMethod = 2131362013;
   public static int autopayDateHeader = 2131362014;
   public static int autopayDateText = 2131362015;
   public static int autopayDisclosure = 2131362016;
   public static int autopayMerchantInfoText = 2131362020;
   public static int autopayTurnOffButton = 2131362022;
   /**
    * autopay_charge_info sorts after autopayTurnOffButton because upper-case letters precede the
    * underscore, and its value 2131362023 is one above.
    */
   public static int autopay_charge_info = 2131362023;
   public static int autopay_enable_button = 2131362024;
   public static int autopay_instrument_edit_method = 2131362025;
   public static int autopay_instrument_name = 2131362026;
   public static int autopay_instrument_wrap = 2131362027;
   public static int autopay_note = 2131362028;
   public static int autopay_note_wrap = 2131362029;
   public static int autopay_page = 2131362030;
   public static int businessAch = 2131362221;
   public static int calendarCellView = 2131362257;
   public static int confirmAccountNumber = 2131362387;
   public static int confirmRoutingNumber = 2131362422;
   public static int edit_custom_amount_page = 2131362597;
   public static int edit_loan_payment_page = 2131362598;
   public static int input_payment_amount_option = 2131362891;
   public static int keyboard = 2131362948;
   public static int leftTextView = 2131362984;
   public static int navbarView = 2131363270;
   public static int paymentAmountEdit = 2131363432;
   public static int paymentDisclosure = 2131363434;
   public static int paymentDueDate = 2131363435;
   public static int paymentMethodCellView = 2131363438;
   public static int personalAch = 2131363452;
   public static int recentPaymentNote = 2131363650;
   public static int recentPaymentNoteWrap = 2131363651;
   public static int rightTextView = 2131363708;
   public static int saveButton = 2131363729;
   /**
    * The nine ids from selectAutopayAfterDueDateWarning to selectAutopayEndOfMonthWarningText run
    * consecutively, 2131363791 to 2131363799.
    */
   public static int selectAutopayAfterDueDateWarning = 2131363791;
   public static int selectAutopayAfterDueDateWarningText = 2131363792;
   public static int selectAutopayDateCalendar = 2131363793;
   public static int selectAutopayDateConfirm = 2131363794;
   public static int selectAutopayDateNav = 2131363795;
   public static int selectAutopayDateSubtitle = 2131363796;
   public static int selectAutopayDateTitle = 2131363797;
   public static int selectAutopayEndOfMonthWarning = 2131363798;
   public static int selectAutopayEndOfMonthWarningText = 2131363799;
   public static int selectInstrumentPageExt = 2131363813;
   public static int selectLoanPaymentOptionsWrapper = 2131363815;
   public static int select_autopay_instrument_page = 2131363817;
   /**
    * verify_payment_page sorts after verifyPaymentPaymentMethod because the underscore follows
    * upper-case P, and its value 2131364238 is the highest here.
    */
   public static int verifyPaymentButton = 2131364227;
   public static int verifyPaymentPaymentMethod = 2131364228;
   public static int verify_payment_page = 2131364238;
}
