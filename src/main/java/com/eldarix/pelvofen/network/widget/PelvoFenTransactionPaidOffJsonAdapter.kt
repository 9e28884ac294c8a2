/*
 * Converts PelvoFenTransactionPaidOff to and from JSON through Moshi adapters for its string, int
 * and date fields, which are obtained once when this adapter is built. Reading accepts keys in any
 * order and rejects explicit nulls immediately. Absent keys are checked only after the whole
 * object is consumed. The type property takes no part in either direction, so every decoded value
 * carries paid_off.
 */
package com.eldarix.pelvofen.network.widget

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class PelvoFenTransactionPaidOffJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PelvoFenTransactionPaidOff>() {
    /**
     * Only three keys are matched, so a "type" key in the input yields -1 and is skipped; even a
     * value of pending cannot change the decoded type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billing_descriptor", "amount",
            "created_at")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "billingDescriptor")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "amount")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "createdAt")

    @Volatile
    private var constructorRef: Constructor<PelvoFenTransactionPaidOff>? = null

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(PelvoFenTransactionPaidOff)")
    }

    override fun fromJson(reader: JsonReader): PelvoFenTransactionPaidOff {
        var billingDescriptor: String? = null
        var amount: Int? = null
        var createdAt: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the option list: 0 is billing_descriptor, 1 is amount and 2 is
            // created_at. A repeated key replaces its earlier value.
            when (reader.selectName(options)) {
                0 -> billingDescriptor = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("billingDescriptor", "billing_descriptor",
                                reader)
                1 -> amount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("amount", "amount", reader)
                2 -> createdAt = dateAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("createdAt", "created_at", reader)
                -1 -> {  // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The transient type keeps its default value.
        return PelvoFenTransactionPaidOff(
                billingDescriptor = billingDescriptor ?: throw Util.missingProperty(
                        "billingDescriptor", "billing_descriptor", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PelvoFenTransactionPaidOff?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output has exactly three keys in a fixed order and omits type, so a round trip relies on
        // the constructor default to restore it.
        writer.beginObject()
        writer.name("billing_descriptor")
        stringAdapter.toJson(writer, value_.billingDescriptor)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("created_at")
        dateAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }
}
