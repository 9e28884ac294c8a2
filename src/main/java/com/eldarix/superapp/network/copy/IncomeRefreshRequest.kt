/*
 * Carries one integer income for serialization by a Moshi adapter.
 */
package com.eldarix.superapp.network.copy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncomeRefreshRequest(
    val income: Int,
)
