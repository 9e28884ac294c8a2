/*
 * The field kinds; Moshi's built-in enum adapter maps each JSON string to the constant of that
 * name.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class NetworkDorveNoFieldType {
    Email,
    Text,
    Number,
    Phone,
    Checkbox,
    ChoiceList
}
