package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

/**
 * Moshi's standard enum adapter reads this; names other than DorveNo fail.
 */
@JsonClass(generateAdapter = false)
enum class FormType {
    DorveNo
}
