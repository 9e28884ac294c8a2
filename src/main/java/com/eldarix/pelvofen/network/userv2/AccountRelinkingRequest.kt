/*
 * Request body carrying a required bank vendor plus optional relinking flags and identifiers;
 * @Json maps properties to snake_case keys, and institution keeps its own name.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountRelinkingRequest(
    @Json(name = "bank_vendor") val bankVendor: BankVendorName,
    val institution: String?,
    @Json(name = "use_superapp_package") val useSuperappPackage: Boolean?,
    @Json(name = "use_plaid_update_mode") val usePlaidUpdateMode: Boolean?,
    @Json(name = "plaid_item_id") val plaidItemId: String?,
    @Json(name = "plaid_account_id") val plaidAccountId: String?
)
