/*
 * Holds one optional Boolean that defaults to null when absent.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetterBNPLEduDetails(
    val _moshiWarningFix: Boolean? = null,
)
