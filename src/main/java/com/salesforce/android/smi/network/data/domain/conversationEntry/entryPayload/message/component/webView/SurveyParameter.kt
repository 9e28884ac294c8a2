package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

/** A query parameter of a survey's web view. */
data class SurveyParameter(val name: String, val value: SurveyParameterValue)

data class SurveyParameterValue(val valueType: ValueType, val textValue: String)
