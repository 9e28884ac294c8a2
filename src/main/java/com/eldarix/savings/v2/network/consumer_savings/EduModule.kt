/*
 * Two optional text fields, header and body, mapped by EduModuleJsonAdapter.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EduModule(
    val header: String?,
    val body: String?
)
