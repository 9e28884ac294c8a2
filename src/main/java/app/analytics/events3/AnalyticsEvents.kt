/*
 * Holds analytics event names as compile-time string constants, grouped loosely by screen or
 * feature. Because they are const val, each use is inlined as the literal, so a changed value
 * reaches a caller only once that caller is rebuilt. The string value, not the constant's name, is
 * what identifies an event, and every value here is distinct, so no two constants report as the
 * same event.
 */
package app.analytics.events3

object AnalyticsEvents {
    const val INF_BUTTON_TAPPED = "help_button_clicked"
    const val ADD_PAYMENT_METHOD_CLICKED = "add_payment_clicked"
    /**
     * Both HOME_BACK constants have values whose prefix differs from their names, so anything
     * matching these events must match on the values.
     */
    const val HOME_BACK_CLICKED = "ssn4_back_tapped"
    const val HOME_BACK_CANCEL = "ssn4_back_canceled"
    const val HOME_PAYMENT_PLAN_CLICKED = "select_payment_plan_button_tapped"
    const val HOME_PAYMENT_SECTION_ADD_ACH_TAPPED = "payment_method_add_ach_tapped"
    const val HOME_PAYMENT_SECTION_ADD_CARD_TAPPED = "payment_method_add_card_tapped"
    const val HOME_PAYMENT_SECTION_PAYMENT_METHOD_SELECTED =
        "payment_method_selected"
    const val HOME_ADD_NEW_CARD_SUBMIT = "submit_add_card"
    const val ON_VCN_AUTOPAY_TOGGLE_TAPPED = "vcn_autopay_toggle_tapped"
    const val VCN_BACKEND_EDIT_AMOUNT_CONFIRMED = "ia_vcn_edit_amount_confirmed"
    const val VCN_BACKEND_CARD_CANCELED_CONFIRMED = "ia_vcn_cancel_card_confirmed"

    const val AUTOFILL_VCN_CHECKOUT_NUDGE_CTA_CLICKED = "ia_checkout_card_autofill_clicked"
    const val COPY_VCN = "ia_copy_card_and_shop"
    const val GOOGLE_PAY_ADD_CARD_TAPPED = "google_pay_add_to_google_wallet_tapped"
    /**
     * The value contains stripe even though the name says NON_STRIPE, and it differs from the
     * value of GOOGLE_PAY_ADD_CARD_TAPPED only by that word.
     */
    const val GPAY_NON_STRIPE_ADD_CARD_TAPPED = "google_pay_stripe_add_to_google_wallet_tapped"
    const val GOOGLE_PAY_REMOVE_CARD_TAPPED_ON_EXISTING_CARD_ALERT =
        "google_pay_remove_card_tapped_on_existing_card_alert"
    const val GOOGLE_PAY_NON_STRIPE_REMOVE_CARD_TAPPED_ON_EXISTING_CARD_ALERT =
        "google_pay_stripe_remove_card_tapped_on_existing_card_alert"
    const val GOOGLE_PAY_CANCEL_TAPPED_ON_EXISTING_CARD_ALERT =
        "google_pay_cancel_tapped_on_existing_card_alert"
    const val PARTNER_WALLET_ACTION_CLICKED = "walmart_wallet_tapped"
    const val PARTNER_BOPIS_ACTION_CLICKED = "walmart_bopis_tapped"
    const val SHORTCUTS_CLICKED = "shortcuts_clicked"

    // dPlus events
    const val DPLUS_LOCK_TOGGLE_ON = "dplus_lock_card_on"
    const val DPLUS_LOCK_TOGGLE_OFF = "dplus_lock_card_off"
    const val DPLUS_ACTIVATE_PHYSICAL_CARD = "dplus_activate_physical_card_clicked"
    const val DPLUS_RESET_CARD_PIN = "dplus_reset_card_pin_clicked"
    const val DPLUS_ADD_DPLUS_CARD_TO_GWALLET_CLICKED = "dplus_add_to_wallet_clicked"
    const val DPLUS_UPDATE_LINKED_ACCOUNT_CLICKED = "dplus_update_linked_account_clicked"
    const val DPLUS_LINK_ACCOUNT_CLICKED = "dplus_link_account_clicked"
    const val DPLUS_VIEW_STATEMENT_CLICKED = "dplus_view_statement_clicked"
    const val DPLUS_VIEW_CARD_LIMIT_CLICKED = "dplus_view_card_limit_clicked"
    /**
     * Apart from the dplus prefix, the value shares nothing with the MIBERA in the name.
     */
    const val DPLUS_APPLY_MIBERA_CLICKED = "dplus_apply_pay_overtime_clicked"
    const val DPLUS_REPORT_FRAUD_CLICKED = "dplus_report_fraud_clicked"
    /**
     * Unlike the other DPLUS constants, this value does not start with dplus.
     */
    const val DPLUS_DISPUTE_PURCHASE_CLICKED = "affirm_card_dispute_v2_clicked"
    const val DPLUS_HELP_WITH_MY_CARD_CLICKED = "dplus_help_w_my_card_clicked"
    /**
     * This constant and the next one sit in the dplus group, yet neither value carries the dplus
     * prefix.
     */
    const val AVAILABLE_CREDITS_CLICKED = "available_credits_click"
    const val PPC_APPLY_CREDITS_TOGGLE = "pre_purchase_checkout_apply_credits_toggle"

    //CARD ONB
    const val GET_CARD_ONB = "get_card_onb"
    const val GOTO_CARD_TAB_ONB = "goto_cardtab_onb"
    /**
     * This is the only constant in the group whose value has no onb suffix.
     */
    const val MAYBE_LATER_ONB = "maybe_later"
    const val ADD_TO_WALLET_ONB = "add_to_wallet_onb"
    const val VCN_ONB = "created_a_one_time_use_virtual_card_onb"
    const val PHYSICAL_CARD_ONB = "continue_with_a_one_time_use_card_onb"
    const val GOTO_DISCLOSURE_ONB = "goto_disclosure_onb"
    const val PURCHASE_POWER_ONB = "goto_purchase_power_edu_onb"

    const val GET_CARD_BUTTON = "get_affirm_card_button"

    const val CARD_CTA_RED_DOT_CTA = "affirm_card_red_dot_cta"
    const val CARD_CTA_HOME_CTA = "affirm_card_home_cta"

    const val AUTOPAY_TURN_OFF_TAPPED = "autopay_turn_off_tapped"
    const val DPLUS_ACTIVE_CARD_TAPPED = "dplus_active_card_tapped"
}
