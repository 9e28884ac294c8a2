/*
 * Wraps a single required ssn string for JSON conversion.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmSSNData(val ssn: String)
