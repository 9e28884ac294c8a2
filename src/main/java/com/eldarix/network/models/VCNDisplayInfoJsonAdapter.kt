/*
 * Converts VCNDisplayInfo to and from a JSON object with one key per property, delegating each
 * value to a Moshi adapter looked up once in the constructor. Reading collects each field into a
 * nullable local as its key appears, in any order, then builds the object after the closing brace;
 * writing emits all nine keys in declaration order. The names in options, the index cases in
 * fromJson and the write order in toJson must stay in step with the data class's properties.
 */
package com.eldarix.network.models

import com.eldarix.virtualcard.network.api.models.VCN

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VCNDisplayInfoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<VCNDisplayInfo>() {

    /**
     * The position of each name here is what selectName returns, so case 0 means cvv and case 8
     * cardHolderName; reordering this list without reordering the when branches would store values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cvv", "expiration",
        "number", "formattedNumber", "planLength", "cardNetwork", "cardCorrespondsToLineOrder",
        "status", "cardHolderName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "cvv")

    /**
     * Uses the primitive int class so planLength maps to a Kotlin Int; the last argument names the
     * property the adapter is requested for.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "planLength")

    private val cardNetworkAdapter: JsonAdapter<VCN.CardNetwork> =
        moshi.adapter(VCN.CardNetwork::class.java, emptySet(), "cardNetwork")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "cardCorrespondsToLineOrder")

    private val statusAdapter: JsonAdapter<VCN.Status> =
        moshi.adapter(VCN.Status::class.java, emptySet(), "status")

    /**
     * Same String lookup as stringAdapter but typed nullable, because cardHolderName is the only
     * one of the nine properties allowed to be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cardHolderName")

    /**
     * A required key given as JSON null fails at once with unexpectedNull, while a required key
     * that never appears fails after the object closes with missingProperty.
     */
    override fun fromJson(reader: JsonReader): VCNDisplayInfo {
        reader.beginObject()
        // Every local starts null, meaning not seen yet; a duplicate key overwrites the earlier
        // value, so the last occurrence wins.
        var cvv: String? = null
        var expiration: String? = null
        var number: String? = null
        var formattedNumber: String? = null
        var planLength: Int? = null
        var cardNetwork: VCN.CardNetwork? = null
        var cardCorrespondsToLineOrder: Boolean? = null
        var status: VCN.Status? = null
        var cardHolderName: String? = null

        while (reader.hasNext()) {
            // selectName returns the index in options for a known key and -1 otherwise, without
            // consuming an unknown name, which is why the -1 branch calls skipName before
            // skipValue.
            when (reader.selectName(options)) {
                0 -> {
                    cvv = stringAdapter.fromJson(reader)
                    if (cvv == null) {
                        throw Util.unexpectedNull("cvv", "cvv", reader)
                    }
                }
                1 -> {
                    expiration = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("expiration", "expiration", reader)
                }
                2 -> {
                    number = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("number", "number", reader)
                }
                3 -> {
                    formattedNumber = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("formattedNumber", "formattedNumber",
                            reader)
                }
                4 -> {
                    planLength = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("planLength", "planLength", reader)
                }
                5 -> {
                    cardNetwork = cardNetworkAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cardNetwork", "cardNetwork", reader) }
                6 -> {
                    cardCorrespondsToLineOrder = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("cardCorrespondsToLineOrder",
                                    "cardCorrespondsToLineOrder", reader)
                }
                7 -> {
                    status = statusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                }
                // No null check here: an explicit null and an absent key both leave cardHolderName
                // null.
                8 -> {
                    cardHolderName = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Required fields are checked only after the whole object is read, so key order never
        // matters; for example {"cvv":"1"} fails on expiration, the first missing field in
        // argument order.
        reader.endObject()
        return VCNDisplayInfo(
                cvv = cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
                expiration = expiration ?: throw Util.missingProperty("expiration",
                        "expiration", reader),
                number = number ?: throw Util.missingProperty("number", "number", reader),
                formattedNumber = formattedNumber ?:
                        throw Util.missingProperty("formattedNumber", "formattedNumber", reader),
                planLength = planLength ?: throw Util.missingProperty("planLength",
                        "planLength", reader),
                cardNetwork = cardNetwork
                        ?: throw Util.missingProperty("cardNetwork", "cardNetwork", reader),
                cardCorrespondsToLineOrder = cardCorrespondsToLineOrder ?: throw
                        Util.missingProperty("cardCorrespondsToLineOrder",
                                "cardCorrespondsToLineOrder", reader),
                status = status
                        ?: throw Util.missingProperty("status", "status", reader),
                cardHolderName = cardHolderName
        )
    }

    /**
     * A null value_ is rejected outright and must be wrapped with nullSafe(); a null
     * cardHolderName is passed on, and whether it is written as null or dropped depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: VCNDisplayInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("cvv")
        stringAdapter.toJson(writer, value_.cvv)
        writer.name("expiration")
        stringAdapter.toJson(writer, value_.expiration)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("formattedNumber")
        stringAdapter.toJson(writer, value_.formattedNumber)
        writer.name("planLength")
        intAdapter.toJson(writer, value_.planLength)
        writer.name("cardNetwork")
        cardNetworkAdapter.toJson(writer, value_.cardNetwork)
        writer.name("cardCorrespondsToLineOrder")
        booleanAdapter.toJson(writer, value_.cardCorrespondsToLineOrder)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("cardHolderName")
        nullableStringAdapter.toJson(writer, value_.cardHolderName)
        writer.endObject()
    }

    /**
     * Label only; it does not affect reading or writing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(VCNDisplayInfo)"

}
