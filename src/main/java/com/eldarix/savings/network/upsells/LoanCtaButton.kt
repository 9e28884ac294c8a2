/*
 * Holds one nullable string, copy, and is marked for Moshi JSON conversion.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanCtaButton(val copy: String?)
