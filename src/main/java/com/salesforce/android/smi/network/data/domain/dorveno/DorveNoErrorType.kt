package com.salesforce.android.smi.network.data.domain.dorveno

/** Why a pre-chat field's input is not accepted; [None] when it is. Stored by name. */
enum class DorveNoErrorType {
    None,
    RequiredField,
    EmailFormat,
    NumberFormat,
    PhoneFormat,
    TextTooLong,
    MaxLength,
    RequiresTermsAccepted,
}
