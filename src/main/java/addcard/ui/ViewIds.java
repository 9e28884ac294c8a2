/*
 * Maps names to Android view ID values as static int fields. AddDebitCardBinder reads
 * addDebitCardCvc, addDebitCardExpDate, addDebitCardLoading, addDebitCardNumber, addDebitCardZip,
 * navbarView and saveButton from here to find child views.
 */
package addcard.ui;

public final class ViewIds {
    /**
     * Not final, so each read fetches the current value at run time, and a reassignment changes
     * what later lookups search for.
     */
    public static int add_debit_card_option = 2131361914;

    public static int add_new_payment_method_option = 2131361917;

    public static int navbarView = 2131363270;

    public static int select_payment_instrument_view = 2131363820;

    public static int selectInstrumentError = 2131363812;

    public static int selectInstrumentPageExt = 2131363813;

    public static int addDebitCardCvc = 2131361905;

    public static int addDebitCardExpDate = 2131361906;

    public static int addDebitCardLoading = 2131361907;

    public static int addDebitCardNumber = 2131361908;

    public static int addDebitCardZip = 2131361909;

    public static int selectInstrumentScrollView = 2131363814;

    public static int saveButton = 2131363729;

    public static int add_ach_instrument_option = 2131361911;

    public static int paymentInstrumentSubtitle = 2131363436;

    public static int paymentInstrumentTitle = 2131363437;

    public static int select_instrument_help_text = 2131363819;

    public static int paymentMethodHeader = 2131363440;

    public static int downpaymentDisclosure = 2131362569;

    public static int tooltip = 2131364112;

}
