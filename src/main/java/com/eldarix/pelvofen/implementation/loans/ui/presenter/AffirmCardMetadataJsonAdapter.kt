/*
 * Reads and writes AffirmCardMetadata as a JSON object with five keys: "event_type" plus the other
 * four under their property names. Reading matches each key by its index in a prepared options
 * table. Missing keys stay null and unknown keys are skipped. Writing emits the keys in a fixed
 * order, passing each possibly-null value to a shared String or Int delegate.
 */
package com.eldarix.pelvofen.implementation.loans.ui.presenter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AffirmCardMetadataJsonAdapter(moshi: Moshi) :
        JsonAdapter<AffirmCardMetadata>() {
    /**
     * The position of each name here is the index that fromJson switches on, so reordering must
     * change both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event_type",
            "clickId", "chargeAri", "isShoppingIntent", "isMarketplace")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "eventType")


    /**
     * Boxed Integer type, so a JSON null maps to a null Int instead of failing as a primitive.
     */
    private val integerAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "isShoppingIntent")


    /**
     * For example, {"event_type":"x","extra":1} yields eventType "x" with the other four fields
     * null, and "extra" is skipped.
     */
    public override fun fromJson(reader: JsonReader): AffirmCardMetadata? {
        var eventType: String? = null
        var clickId: String? = null
        var chargeAri: String? = null
        var isShoppingIntent: Int? = null
        var isMarketplace: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is simply read again, so the last value wins.
            when (reader.selectName(options)) {
                0 -> eventType = stringAdapter.fromJson(reader)
                1 -> clickId = stringAdapter.fromJson(reader)
                2 -> chargeAri = stringAdapter.fromJson(reader)
                3 -> isShoppingIntent = integerAdapter.fromJson(reader)
                4 -> isMarketplace = integerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips both the unknown name and its whole value, including any nested object
                    // or array.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; this path always returns an object, never null.
        reader.endObject()
        return AffirmCardMetadata(
                eventType = eventType,
                clickId = clickId,
                chargeAri = chargeAri,
                isShoppingIntent = isShoppingIntent,
                isMarketplace = isMarketplace
        )
    }

    public override fun toJson(writer: JsonWriter, value: AffirmCardMetadata?): Unit {
        // Only non-null values are accepted here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("event_type")
        stringAdapter.toJson(writer, value.eventType)
        writer.name("clickId")
        stringAdapter.toJson(writer, value.clickId)
        writer.name("chargeAri")
        stringAdapter.toJson(writer, value.chargeAri)
        writer.name("isShoppingIntent")
        integerAdapter.toJson(writer, value.isShoppingIntent)
        writer.name("isMarketplace")
        integerAdapter.toJson(writer, value.isMarketplace)
        writer.endObject()
    }

    /**
     * Returns "GeneratedJsonAdapter(AffirmCardMetadata)"; 40 is only the builder's starting
     * capacity.
     */
    public override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(")
        .append("AffirmCardMetadata")
        .append(')')
        }
    }
}
