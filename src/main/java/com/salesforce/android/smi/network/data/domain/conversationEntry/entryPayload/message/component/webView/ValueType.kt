/*
 * Names the kind of value a survey parameter's text holds.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

enum class ValueType { TextValue, IntegerValue, DoubleValue, DateValue, DateTimeValue, UrlValue }
