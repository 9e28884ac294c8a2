/*
 * Moshi-mapped payload of three menu entries, where only edit_bank_accounts must be present and
 * non-null when parsed.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuItems(
    @Json(name = "max_warning")
    val maxWarning: MaxWarningMenuItem?,
    @Json(name = "link_new_account_cta")
    val linkNewAccountCta: SymeDorCTA?,
    @Json(name = "edit_bank_accounts")
    val editBankAccounts: EditBankAccountsMenuItem
)
