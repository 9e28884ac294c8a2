/*
 * Holds int ids named after the payment screen layouts as public static fields. The fields are not
 * final, so Java does not treat them as compile-time constants: each use reads the field at run
 * time, and any code could reassign one. Names are in character-code order, and values rise in
 * that same order.
 */
package app.payment.ui;

public final class PaymentLayoutIds {
   public static int add_ach_autopay_page = 2131558438;
   public static int add_ach_confirm_info = 2131558439;
   public static int add_ach_instrument_page = 2131558440;
   public static int add_ach_page_include = 2131558441;
   public static int add_ach_payment_page = 2131558442;
   public static int add_card_autopay_page = 2131558443;
   public static int add_card_instrument_page = 2131558444;
   public static int add_card_payment_page = 2131558445;
   /**
    * add_payment_method_page takes 2131558447, two above add_card_payment_page, so neighbouring
    * fields need not hold neighbouring values.
    */
   public static int add_payment_method_page = 2131558447;
   public static int autopay_page = 2131558462;
   public static int double_text_cell = 2131558591;
   public static int edit_add_ach_payment = 2131558592;
   public static int edit_add_card_payment_page = 2131558593;
   public static int edit_payment_amount_page = 2131558597;
   public static int edit_payment_instrument_page = 2131558598;
   public static int edit_provide_payment_amount_page = 2131558599;
   public static int provide_amount_page_include = 2131559038;
   public static int select_autopay_date_page = 2131559082;
   public static int select_autopay_instrument_page = 2131559083;
   public static int select_payment_include = 2131559088;
   public static int verify_payment_page = 2131559139;
}
