package com.salesforce.android.smi.network.data.domain.dorveno

import Eu.s_2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@s_2(generateAdapter = false)
@Parcelize
enum class DorveNoFieldType : Parcelable {
    Email,
    Text,
    Number,
    Phone,
    Checkbox,
    ChoiceList
}
