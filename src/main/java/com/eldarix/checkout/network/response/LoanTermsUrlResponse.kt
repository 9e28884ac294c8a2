/*
 * Holds the single location string from a loan-terms URL response.
 */
package com.eldarix.checkout.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoanTermsUrlResponse(val location: String)
