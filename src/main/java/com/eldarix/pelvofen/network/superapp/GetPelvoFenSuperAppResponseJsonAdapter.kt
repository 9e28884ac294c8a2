/*
 * Maps GetPelvoFenSuperAppResponse to and from a flat JSON object with four keys. The Moshi
 * instance supplies a String adapter, one Int adapter and a list adapter for the sealed
 * Transaction type. fromJson keeps each field in a nullable local while it scans names in any
 * order and skips names it does not know. After endObject it builds the response, and each
 * property must have been present and non-null. toJson emits the four keys in a fixed order.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GetPelvoFenSuperAppResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPelvoFenSuperAppResponse>() {
    /**
     * selectName returns the positions 0 to 3 in this list, and the when branches in fromJson
     * depend on them, so reordering the list means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("currency_code",
        "available_balance",
        "available_to_split",
        "transactions")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currencyCode")

    /**
     * This single Int adapter serves both available_balance and available_to_split.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "availableBalance")

    /**
     * The element type is the sealed Transaction interface, so how each array item becomes a
     * concrete transaction depends on the adapter Moshi resolves for that interface.
     */
    private val listOfTransactionAdapter:
        JsonAdapter<List<GetPelvoFenSuperAppResponse.Transaction>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GetPelvoFenSuperAppResponse.Transaction::class.java), emptySet(), "transactions")

    override fun fromJson(reader: JsonReader): GetPelvoFenSuperAppResponse {
        var currencyCode: String? = null
        // Nullable holders let the code tell a key that never appeared apart from one that did,
        // whereas a plain Int starting at 0 would hide the absence.
        var availableBalance: Int? = null
        var availableToSplit: Int? = null
        var transactions: List<GetPelvoFenSuperAppResponse.Transaction>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currencyCode", "currency_code", reader)
                1 -> availableBalance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "availableBalance", "available_balance", reader)
                2 -> availableToSplit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "availableToSplit", "available_to_split", reader)
                // Only a null list is rejected here, and an empty array is accepted as an empty
                // list.
                3 -> transactions = listOfTransactionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "transactions", "transactions", reader)
                -1 -> {
                // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The properties are checked in this order, so {"currency_code":"USD","transactions":[]}
        // throws an error naming availableBalance, not availableToSplit.
        return GetPelvoFenSuperAppResponse(
            currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currency_code", reader),
            availableBalance = availableBalance ?: throw Util.missingProperty("availableBalance", "available_balance", reader),
            availableToSplit = availableToSplit ?: throw Util.missingProperty("availableToSplit", "available_to_split", reader),
            transactions = transactions ?: throw Util.missingProperty("transactions", "transactions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetPelvoFenSuperAppResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order they were read in.
        writer.beginObject()
        writer.name("currency_code")
        stringAdapter.toJson(writer, value_.currencyCode)
        writer.name("available_balance")
        intAdapter.toJson(writer, value_.availableBalance)
        writer.name("available_to_split")
        intAdapter.toJson(writer, value_.availableToSplit)
        writer.name("transactions")
        listOfTransactionAdapter.toJson(writer, value_.transactions)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("GetPelvoFenSuperAppResponse")
                .append(')')
    }
}
