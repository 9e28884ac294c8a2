/*
 * Holds one limit row as a required title and value text pair.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountSettingsLimitRowItem(val title: String, val value: String)
