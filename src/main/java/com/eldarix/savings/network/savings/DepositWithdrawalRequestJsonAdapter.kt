/*
 * Converts DepositWithdrawalRequest to and from a JSON object with the keys amount, instrument_ari
 * and idempotency_key. The constructor obtains one Int adapter and one String adapter from the
 * given Moshi, and the String adapter serves both string fields. fromJson stores each recognised
 * key in a local nullable and builds the request only after the object has closed, so all three
 * keys are required and none may be null. toJson writes the same three keys in a fixed order and
 * refuses a null request.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

/**
 * Generated [JsonAdapter] for [DepositWithdrawalRequest].
 */
class DepositWithdrawalRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DepositWithdrawalRequest>() {

    /**
     * The position of each key here is the number selectName returns, so reordering this list must
     * be matched by the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "instrument_ari",
        "idempotency_key")

    private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(
        moshi,
        Int::class.javaPrimitiveType!!,
        "amount",
        "adapter(...)"
    )

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
        moshi,
        String::class.java,
        "instrumentAri",
        "adapter(...)"
    )

    /**
     * The first argument, 46, equals the character length of the literal passed with it.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(46,
        "GeneratedJsonAdapter(DepositWithdrawalRequest)", "toString(...)")

    override fun fromJson(reader: JsonReader): DepositWithdrawalRequest {
        reader.beginObject()
        var amount: Int? = null
        var instrumentAri: String? = null
        var idempotencyKey: String? = null
        while (reader.hasNext()) {
            // A key outside options yields -1, and its name and whole value are skipped, so extra
            // fields in the input are tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null raises the exception built by Util.unexpectedNull
                    // instead of leaving amount unset; a repeated key simply overwrites the
                    // earlier value.
                    amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                }
                1 -> {
                    instrumentAri = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("instrumentAri", "instrument_ari", reader)
                }
                2 -> {
                    idempotencyKey = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("idempotencyKey", "idempotency_key", reader)
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, so input such as
        // {"amount":500,"instrument_ari":"x"} fails here on idempotency_key.
        return DepositWithdrawalRequest(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            instrumentAri = instrumentAri ?: throw Util.missingProperty("instrumentAri", "instrument_ari",
                    reader),
            idempotencyKey = idempotencyKey ?: throw Util.missingProperty("idempotencyKey", "idempotency_key"
                    , reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DepositWithdrawalRequest?): Unit = with(writer)
            {
        // Null requests are rejected outright; callers that need null output must wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        beginObject()
        name("amount")
        intAdapter.toJson(writer, value_.amount)
        name("instrument_ari")
        stringAdapter.toJson(writer, value_.instrumentAri)
        name("idempotency_key")
        stringAdapter.toJson(writer, value_.idempotencyKey)
        endObject()
    }
}
