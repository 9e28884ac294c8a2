/*
 * Holds the list of DisclosureItem entries; Moshi generates its JSON adapter.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DisclosuresData(
        val items: List<DisclosureItem>
)
