/*
 * Converts FuturepayCreate to and from a JSON object with snake_case keys. The constructor
 * resolves three adapters: a nullable String adapter for evidence, one String adapter shared by
 * loan_id, instrument_id and payment_date, and an Int adapter for amount. fromJson collects the
 * five fields into nullable locals and builds the request after the object ends. toJson writes all
 * five keys, evidence included, in the same order as the options.
 */
package com.eldarix.payment.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

/**
 * Implements functionality in [JsonAdapter] for [FuturepayCreate] model.
 *
 * @param moshi Moshi instance used to look up the field adapters.
 */
class FuturepayCreateJsonAdapter(moshi: Moshi) : JsonAdapter<FuturepayCreate>() {

    /**
     * The indexes 0 to 4 that selectName returns follow this order and must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "evidence",
        "loan_id",
        "instrument_id",
        "amount",
        "payment_date"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "evidence", "adapter(...)")
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "loanId", "adapter(...)")
    private val intAdapter: JsonAdapter<Int> =
        MoshiAdapterLookup.adapterFor(moshi, Int::class.java, "amount", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        37,
        "GeneratedJsonAdapter(FuturepayCreate)",
        "toString(...)"
    )

    override fun fromJson(reader: JsonReader): FuturepayCreate {
        reader.beginObject()
        var evidence: String? = null
        var loanId: String? = null
        var instrumentId: String? = null
        var amount: Int? = null
        var paymentDate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Evidence is the only field where an explicit null and an absent key both yield
                // null rather than an error.
                0 ->
                    evidence = nullableStringAdapter.fromJson(reader)
                1 ->
                    loanId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanId", "loan_id", reader)
                2 ->
                    instrumentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "instrumentId", "instrument_id", reader)
                // For example, {"amount": null} throws here, while a body with no amount key fails
                // only after endObject.
                3 ->
                    amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                4 ->
                    paymentDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paymentDate", "payment_date", reader)
                -1 -> {
                    // Unrecognized keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields that never appeared throw a missing-property error naming the JSON key,
        // such as loan_id.
        return FuturepayCreate(
            evidence, loanId ?: throw Util.missingProperty("loanId", "loan_id", reader), instrumentId
                ?: throw Util.missingProperty( "instrumentId", "instrument_id", reader), amount
                ?: throw Util.missingProperty("amount", "amount", reader), paymentDate
                ?: throw Util.missingProperty("paymentDate", "payment_date", reader))
    }

    override fun toJson(writer: JsonWriter, value_: FuturepayCreate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("evidence")
        // evidence is written even when null, which leaves its handling to the nullable adapter
        // and the writer.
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
