/*
 * Maps JSON objects to and from FuturepayCreate with Moshi, pairing snake_case keys such as
 * loan_id with the model's properties. fromJson gathers values into nullable locals in whatever
 * key order arrives and builds the object only after the closing brace. toJson writes all five
 * keys in a fixed order through the same delegate adapters. Only evidence may be null or missing.
 */
package com.eldarix.network.models.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class FuturepayCreateJsonAdapter(moshi: Moshi) : JsonAdapter<FuturepayCreate>() {
    /**
     * The index of each name here is what selectName returns, so this order must match branches 0
     * to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("evidence", "loan_id",
            "instrument_id", "amount", "payment_date")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "evidence")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "loanId")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "amount")

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun toString(): String {
        return "GeneratedJsonAdapter(FuturepayCreate)"
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): FuturepayCreate {
        // Null also means the key has not been seen yet, so a required value still null after the
        // loop means the key was absent.
        var evidence: String? = null
        var loanId: String? = null
        var instrumentId: String? = null
        var amount: Int? = null
        var paymentDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values, and a repeated key
            // simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> evidence = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for a required key fails here with unexpectedNull, while
                // an absent key fails later with missingProperty.
                1 -> loanId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("loanId", "loan_id", reader)
                2 -> instrumentId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instrumentId", "instrument_id", reader)
                3 -> amount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                4 -> paymentDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentDate", "payment_date", reader)
            }
        }
        reader.endObject()
        // Example: {"loan_id":"a","instrument_id":"b","amount":5} reaches this point with
        // paymentDate still null, so missingProperty is thrown for payment_date and no object is
        // built.
        return FuturepayCreate(
                evidence,
                loanId ?: throw Util.missingProperty("loanId", "loan_id", reader),
                instrumentId ?: throw Util.missingProperty("instrumentId", "instrument_id", reader),
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                paymentDate ?: throw Util.missingProperty("paymentDate", "payment_date", reader)
        )
    }

    @Throws(IOException::class)
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun toJson(writer: JsonWriter, value_: FuturepayCreate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when evidence is null; whether that null appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("evidence")
        nullableStringAdapter.toJson(writer, value_.evidence)
        writer.name("loan_id")
        stringAdapter.toJson(writer, value_.loanId)
        writer.name("instrument_id")
        stringAdapter.toJson(writer, value_.instrumentId)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("payment_date")
        stringAdapter.toJson(writer, value_.paymentDate)
        writer.endObject()
    }
}
