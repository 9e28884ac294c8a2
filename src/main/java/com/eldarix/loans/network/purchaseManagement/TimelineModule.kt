/*
 * Pairs a module name with its timeline content, both required when parsed.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimelineModule(val name: String, val data: TimelineData)
