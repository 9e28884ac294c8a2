/*
 * Content of an error modal: optional icon, title, description and one CallToAction.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorModalResponse(
    val icon: String?,
    val title: String?,
    val description: String?,
    val cta1: CallToAction?
)
