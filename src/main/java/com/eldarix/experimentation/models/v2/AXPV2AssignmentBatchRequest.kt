/*
 * Request body holding a list of impressions, serialized by Moshi.
 */
package com.eldarix.experimentation.models.v2

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AXPV2AssignmentBatchRequest(val impressions: List<AXPV2Impression>)
