/*
 * Groups the DetailItem entries that appear together as one section.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Section(val items: List<DetailItem>)
