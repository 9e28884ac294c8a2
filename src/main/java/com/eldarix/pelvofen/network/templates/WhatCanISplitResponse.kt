/*
 * Holds the what-can-I-split template: optional text items plus a list of strings read from
 * not_allowed_list, and any field may be absent.
 */
package com.eldarix.pelvofen.network.templates

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatCanISplitResponse(
    val title: AffirmMarkCopyItem?,
    val description: AffirmMarkCopyItem?,
    @Json(name = "not_allowed_list") val notAllowedList: List<String>?,
    val disclosure: AffirmMarkCopyItem?,
    val cta: AffirmMarkCopyItem?
)
