/*
 * Converts JSON objects with the keys card_type and single_use_card_details to and from
 * GetCardsV4Response.GetCardsV4SingleUseResponse using Moshi. Field adapters are built once in the
 * constructor and do the per-field work. fromJson walks the object once and records in a bit mask
 * which keys appeared. It then builds the instance directly, or through a cached reflective
 * defaults constructor. toJson writes both keys back in a fixed order.
 */
package com.eldarix.network.response

import com.eldarix.virtualcard.network.api.models.VCN
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [GetCardsV4Response.GetCardsV4SingleUseResponse].
 */
class GetCardsV4Response_GetCardsV4SingleUseResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCardsV4Response.GetCardsV4SingleUseResponse>() {
    /**
     * selectName returns indexes in this order, so 0 means card_type and 1 means
     * single_use_card_details.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_type",
        "single_use_card_details")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "cardType")

    private val nullableVCNAdapter: JsonAdapter<VCN?> = moshi.adapter(VCN::class.java,
        emptySet(), "singleUseCard")

    /**
     * Caches the reflective constructor, filled on first use; if another thread also looks it up
     * first, it only stores an equal reference again.
     */
    @Volatile
    private var constructorRef:
            Constructor<GetCardsV4Response.GetCardsV4SingleUseResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetCardsV4Response.GetCardsV4SingleUseResponse)"

    override fun fromJson(reader: JsonReader): GetCardsV4Response.GetCardsV4SingleUseResponse {
        var cardType: String? = null
        var singleUseCard: VCN? = null
        // Starts with all bits set; bit 0 is cleared once card_type is read and bit 1 once
        // single_use_card_details is read, even when that value is a JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cardType = stringAdapter.fromJson(reader)
                    // A JSON null for card_type is rejected with an exception that names both the
                    // property and the JSON key.
                    if (cardType == null) {
                        throw Util.unexpectedNull("cardType",
                            "card_type", reader)
                    }
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    singleUseCard = nullableVCNAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means bits 0 and 1 were both cleared, so both keys were present. If only
        // card_type was seen, mask0 is 0xFFFFFFFE and the else branch runs; there the set bit 1
        // tells the Kotlin defaults constructor to use singleUseCard's declared default instead of
        // the null passed.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            GetCardsV4Response.GetCardsV4SingleUseResponse(
                cardType = cardType as String,
                singleUseCard = singleUseCard
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    GetCardsV4Response.GetCardsV4SingleUseResponse::class.java.getDeclaredConstructor(
                    String::class.java, VCN::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                cardType,
                singleUseCard,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetCardsV4Response.GetCardsV4SingleUseResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("card_type")
        stringAdapter.toJson(writer, value_.cardType)
        writer.name("single_use_card_details")
        nullableVCNAdapter.toJson(writer, value_.singleUseCard)
        writer.endObject()
    }
}
