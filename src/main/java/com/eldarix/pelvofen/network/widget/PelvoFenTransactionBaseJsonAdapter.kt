/*
 * Converts PelvoFenTransactionBase to and from JSON by handing each field to a Moshi adapter
 * obtained once when this adapter is built. Reading accepts keys in any order, matches them
 * against a fixed option list and skips unknown keys. Only after the closing brace does it check
 * that all four fields arrived. Writing emits the four keys in a fixed order.
 */
package com.eldarix.pelvofen.network.widget

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class PelvoFenTransactionBaseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PelvoFenTransactionBase>() {
    /**
     * Positions in this list are the indices that selectName returns in fromJson, so reordering
     * these names requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billing_descriptor", "amount",
            "created_at", "type")

    /**
     * The annotation set is empty, so plain adapters are used; the last argument only names the
     * property for Moshi's error reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "billingDescriptor")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "amount")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "createdAt")

    private val typeAdapter: JsonAdapter<PelvoFenTransactionBase.Type> =
            moshi.adapter(PelvoFenTransactionBase.Type::class.java, emptySet(), "type")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(PelvoFenTransactionBase)")
    }

    override fun fromJson(reader: JsonReader): PelvoFenTransactionBase {
        var billingDescriptor: String? = null
        var amount: Int? = null
        var createdAt: Date? = null
        var type: PelvoFenTransactionBase.Type? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites its earlier value, and an explicit JSON null
            // for any field throws at once rather than counting as absent.
            when (reader.selectName(options)) {
                0 -> billingDescriptor = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("billingDescriptor", "billing_descriptor",
                                reader)
                1 -> amount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("amount", "amount", reader)
                2 -> createdAt = dateAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("createdAt", "created_at", reader)
                3 -> type = typeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught here, so an object lacking, for example, type fails with a
        // missing-property error naming both the Kotlin and the JSON name.
        return PelvoFenTransactionBase(
                billingDescriptor = billingDescriptor ?: throw Util.missingProperty(
                        "billingDescriptor", "billing_descriptor", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at",
                        reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PelvoFenTransactionBase?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billing_descriptor")
        stringAdapter.toJson(writer, value_.billingDescriptor)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("created_at")
        dateAdapter.toJson(writer, value_.createdAt)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
