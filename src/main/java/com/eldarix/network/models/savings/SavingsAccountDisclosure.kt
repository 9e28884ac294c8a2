/*
 * Holds a disclosure's id, url and title, all required strings.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavingsAccountDisclosure(val id: String, val url: String, val title: String)
