/*
 * Wraps one typed value of a form answer or record; each data class holds a single value and
 * reports its kind through valueType, so callers can branch on the enum instead of testing
 * classes.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

/** A typed value of a form answer or record. */
sealed interface Value {
    val valueType: ValueType

    data class TextValue(val value: String) : Value { override val valueType get() = ValueType.TextValue }
    data class IntegerValue(val value: Int) : Value { override val valueType get() = ValueType.IntegerValue }
    data class DoubleValue(val value: Double) : Value { override val valueType get() = ValueType.DoubleValue }
    /**
     * Date and date-time values stay unparsed strings, and no format is checked here.
     */
    data class DateValue(val value: String) : Value { override val valueType get() = ValueType.DateValue }
    data class DateTimeValue(val value: String) : Value { override val valueType get() = ValueType.DateTimeValue }
    data class UrlValue(val value: java.net.URL) : Value { override val valueType get() = ValueType.UrlValue }

    enum class ValueType { TextValue, IntegerValue, DoubleValue, DateValue, DateTimeValue, UrlValue }
}
