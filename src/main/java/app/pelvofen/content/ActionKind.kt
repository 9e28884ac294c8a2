/*
 * Maps each action kind to the string value that identifies it, and finds a kind from such a
 * string with findByValue, which scans the entries in declaration order.
 */
package app.pelvofen.content

enum class ActionKind(val value: String) {
    Refund("refund"),
    AddMoney("add_money"),
    Manage("manage"),
    SeeDetails("see_details"),
    TransferFunds("transfer_funds"),
    RelinkAccount("relink_account"),
    AvailableToSplitEdu("available_to_split_edu"),
    DailySpendLimitEdu("daily_spend_limit_edu"),

    ActivatePhysicalCard("activate_physical_card"),
    /**
     * Unlike the other entries, this value is a full web address, not a short key, so findByValue
     * matches it only against that exact address.
     */
    HelpCenter("https://helpcenter.example/s/article/getting-started-with-debit-plus"),
    HelpCenterWebView("help_center"),
    AccountTab("account_tab"),
    ActivateOrRequestNewCard("activate_or_request_new_card"),
    EditUnassociatedLoanAmount("edit_unassociated_loan_amount"),
    PurchaseNotEligible("purchase_not_eligible"),
    RequestNewUnassociatedLoan("request_new_unassociated_loan"),
    ThreeDsAuth("three_ds_auth"),
    ManageCard("open_manage_card"),
    ActivateAffirmAccount("activate_affirm_account"),
    AffirmAccountOnboarding("affirm_account_onboarding"),
    AffirmAccountUpsellDetails("affirm_account_upsell_details"),
    OblaVia("bank_linking"),
    RenlaTec("backup_protection"),
    Jaldelin("jaldelin"),
    Dismiss("dismiss"),
    HelpWithCard("help_with_my_card"),
    ViewRewards("view_rewards"),
    DigitalWallet("add_to_digital_wallet"),
    /**
     * Shares its value with RequestNewUnassociatedLoan, which is declared earlier, so findByValue
     * returns that entry and never this one.
     */
    PrepurchaseLoan("request_new_unassociated_loan"),
    /**
     * Shares its value with RelinkAccount, so a lookup by that value resolves to RelinkAccount.
     */
    LinkedBankAccount("relink_account"),
    PayNowTransaction("pay_now_transaction"),
    TaaDepositFunds("taa_deposit_funds"),
    PrePurchaseEducation("pre_purchase_education"),
    CardTab("card_tab"),
    RequestNewWildCardLoan("request_new_wildcard_loan"),
    TriggerSmsStepUp("trigger_sms_stepup"),
    ConfirmAddress("confirm_address"),
    CardTabEdu("card_tab_edu"),
    EditorialDetails("editorial_details"),
    MakePayment("make_payment"),
    StreamlinedCheckout("streamlined_checkout"),
    Exit("exit");

    companion object {
        // first entry whose value matches, or null
        fun findByValue(value: String?): ActionKind? {
            // A null argument matches no entry, since every value is non-null, so the result is
            // null.
            return entries.find { it.value == value }
        }
    }
}
