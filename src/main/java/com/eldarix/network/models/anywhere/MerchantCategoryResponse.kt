/*
 * Wire model for a response body holding a single required list of merchant categories.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantCategoryResponse(val categories: List<MerchantCategory>)
