/*
 * Maps each action kind to the string value it carries.
 */
package app.pelvofen.actions

internal enum class SymeDorType(val value: String) {
    EDIT_BILLING_ADDRESS("edit_billing_address"),
    ACTIVATE_PHYSICAL_CARD("activate_physical_card"),
    RESET_PIN("reset_pin"),
    REQUEST_NEW_UNASSOCIATED_LOAN("request_new_unassociated_loan"),
    REQUEST_NEW_UNASSOCIATED_LOAN_DECLINED("request_new_unassociated_loan_declined"),
    /**
     * This constant and ADD_BACKUP_PROTECTION have values that differ from their constant names,
     * so a value cannot be derived from a name.
     */
    LINK_BANK_ACCOUNT("bank_linking"),
    RELINK_ACCOUNT("relink_account"),
    ADD_BACKUP_PROTECTION("backup_protection"),
    PRE_PURCHASE_EDUCATION("pre_purchase_education"),
    JALDELIN("jaldelin"),
    EDITORIAL_DETAILS("editorial_details"),
    STREAMLINED_CHECKOUT("streamlined_checkout")
}
