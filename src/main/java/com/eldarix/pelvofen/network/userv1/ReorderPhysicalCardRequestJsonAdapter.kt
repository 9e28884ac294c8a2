/*
 * Serializes ReorderPhysicalCardRequest by delegating the colorway and the shipping address to
 * adapters looked up from the Moshi instance at construction. fromJson collects both fields in any
 * order and skips unknown keys. It then requires both fields before building the request. toJson
 * always writes colorway first, then shipping_address.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReorderPhysicalCardRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReorderPhysicalCardRequest>() {
    /**
     * selectName indexes follow this order, 0 for colorway and 1 for shipping_address.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("colorway", "shipping_address")

    /**
     * Both nested adapters come from the same Moshi instance, so how CardColorways and Address are
     * encoded depends on what that instance has registered.
     */
    private val cardColorwaysAdapter: JsonAdapter<CardColorways> = moshi.adapter<CardColorways>(
        CardColorways::class.java,
        emptySet(),
        "colorway"
    )

    private val addressAdapter: JsonAdapter<Address> = moshi.adapter<Address>(
        Address::class.java,
        emptySet(),
        "shippingAddress"
    )

    override fun toString(): kotlin.String = buildString(29 + 19) {
        append("GeneratedJsonAdapter(").append("ReorderPhysicalCardRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ReorderPhysicalCardRequest {
        var colorway: CardColorways? = null
        var shippingAddress: Address? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Both keys reject an explicit null with unexpectedNull, because neither property
                // is nullable.
                0 ->
                    colorway = this.cardColorwaysAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "colorway",
                        "colorway",
                        reader
                    )
                1 ->
                    shippingAddress = this.addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shippingAddress",
                        "shipping_address",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in declaration order, so when both are absent the error names
        // colorway.
        return ReorderPhysicalCardRequest(
            colorway = colorway ?: throw Util.missingProperty("colorway", "colorway", reader),
            shippingAddress = shippingAddress ?: throw Util.missingProperty(
                "shippingAddress",
                "shipping_address",
                reader
            ),
        )
    }

    /**
     * A null request is rejected instead of being emitted as JSON null, and the nested adapters
     * decide the shape of each value.
     */
    override fun toJson(writer: JsonWriter, value_: ReorderPhysicalCardRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("colorway")
        this.cardColorwaysAdapter.toJson(writer, value_.colorway)
        writer.name("shipping_address")
        this.addressAdapter.toJson(writer, value_.shippingAddress)
        writer.endObject()
    }
}
