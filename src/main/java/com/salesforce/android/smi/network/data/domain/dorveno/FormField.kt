package com.salesforce.android.smi.network.data.domain.dorveno

import android.os.Parcelable

/** A field of the pre-chat form that checks its own input ([validate]) and keeps the last result ([errorType]). */
interface FormField : Parcelable {
    var errorType: DorveNoErrorType
    val isValid: Boolean
    fun validate(): DorveNoErrorType
}
