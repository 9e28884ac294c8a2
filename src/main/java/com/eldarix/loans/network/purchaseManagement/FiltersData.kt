/*
 * Holds the filter list that its generated adapter reads and writes.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FiltersData(
    val filters: List<Filter>,
)
