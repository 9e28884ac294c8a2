/*
 * Pairs a module name with its filters payload; both are required.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FiltersModule(
    public val name: String,
    public val `data`: FiltersData,
)
