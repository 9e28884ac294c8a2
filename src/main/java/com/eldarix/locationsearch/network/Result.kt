/*
 * Wraps the single required geometry of one result; Moshi generates its adapter.
 */
package com.eldarix.locationsearch.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(val geometry: Geometry)
