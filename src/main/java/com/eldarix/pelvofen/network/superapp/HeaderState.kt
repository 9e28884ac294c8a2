/*
 * Enumerates header states whose constants are spelled in lowercase snake case. Any mapping by
 * name relies on these exact spellings, so renaming a constant changes the string it expects.
 */
package com.eldarix.pelvofen.network.superapp

enum class HeaderState {
    available,
    missing_identity_info,
    missing_identity_info_adaptive,
    existing_loan,
    income,
    income_adaptive,
    nsf,
    hold_risk,
    user_pending_closed,
    declined,
    bank_unlinked,
    generic_error,
    inactive_backing_account,
    generic_jaldelin_error,
    predictive_nsf,
    nsf_transfer_initiated,
    nsf_ach_with_retry,
    nsf_affirm_account,

    /**
     * Available state but "Spend Now" section should not be displayed.
     */
    available_hide_spend_now,
    prequalification_required
}
