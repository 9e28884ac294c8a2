/*
 * Enumerates the kinds of input field; Moshi handles it by constant name without codegen, and it
 * can travel in Android Parcels.
 */
package com.salesforce.android.smi.network.data.domain.dorveno

import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = false)
@Parcelize
enum class DorveNoFieldType : Parcelable {
    Email,
    Text,
    Number,
    Phone,
    Checkbox,
    ChoiceList
}
