/*
 * Reads and writes CardTabPrepurchaseWidgetInfo as a JSON object with eight keys, one per
 * constructor property. fromJson starts each field at null and loops over the object's names. It
 * routes each matched name to the adapter for that field's type, skips unknown names together with
 * their values, and then builds the object from whatever it saw. toJson writes all eight keys in a
 * fixed order, including keys whose value is null. The nested adapters are created once, from the
 * Moshi passed to the constructor, and reused on every call.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CardTabPrepurchaseWidgetInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CardTabPrepurchaseWidgetInfo>() {
    /**
     * The index selectName returns is the position in this list, so the when branches in fromJson
     * depend on this exact order; for example, prepurchase_min is 6 and prepurchase_max is 7.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("prepurchase_widget", "prepurchase_flow_copies",
            "application_ari", "adaptive_identity_payload",
            "adaptive_identity_payload_encoded_str", "adaptive_flow_ari", "prepurchase_min",
            "prepurchase_max")

    private val nullableCardTabWidgetAdapter: JsonAdapter<CardTabWidget?> =
        moshi.adapter(CardTabWidget::class.java, emptySet(), "prepurchaseWidget")

    private val nullableCardTabPrepurchaseFlowCopiesAdapter:
            JsonAdapter<CardTabPrepurchaseFlowCopies?> = moshi.adapter(
        CardTabPrepurchaseFlowCopies::class.java, emptySet(), "prepurchaseFlowCopies")

    /**
     * One adapter serves all three String fields: application_ari,
     * adaptive_identity_payload_encoded_str and adaptive_flow_ari.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "applicationAri")

    /**
     * Built from the parameterized type Map<String, String>, so each entry of the JSON object is
     * read with a string key and a string value.
     */
    private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.javaObjectType), emptySet(), "adaptiveIdentityPayload")

    /**
     * Uses the boxed Integer class so the value can be null, and serves both prepurchase_min and
     * prepurchase_max.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "prepurchaseMin")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CardTabPrepurchaseWidgetInfo")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): CardTabPrepurchaseWidgetInfo {
        var prepurchaseWidget: CardTabWidget? = null
        var prepurchaseFlowCopies: CardTabPrepurchaseFlowCopies? = null
        var applicationAri: String? = null
        var adaptiveIdentityPayload: Map<String, String?>? = null
        var adaptiveIdentityPayloadEncodedStr: String? = null
        var adaptiveFlowAri: String? = null
        var prepurchaseMin: Int? = null
        var prepurchaseMax: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an absent key leaves its field
            // null, so the result cannot tell an absent key from an explicit null.
            when (reader.selectName(options)) {
                0 -> prepurchaseWidget = nullableCardTabWidgetAdapter.fromJson(reader)
                1 -> prepurchaseFlowCopies =
                    nullableCardTabPrepurchaseFlowCopiesAdapter.fromJson(reader)

                2 -> applicationAri = nullableStringAdapter.fromJson(reader)
                3 -> adaptiveIdentityPayload = nullableMapOfStringNullableStringAdapter.fromJson(reader)
                4 -> adaptiveIdentityPayloadEncodedStr = nullableStringAdapter.fromJson(reader)
                5 -> adaptiveFlowAri = nullableStringAdapter.fromJson(reader)
                6 -> prepurchaseMin = nullableIntAdapter.fromJson(reader)
                7 -> prepurchaseMax = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader positioned after this object for any
        // enclosing adapter.
        reader.endObject()
        return CardTabPrepurchaseWidgetInfo(
            prepurchaseWidget = prepurchaseWidget,
            prepurchaseFlowCopies = prepurchaseFlowCopies,
            applicationAri = applicationAri,
            adaptiveIdentityPayload = adaptiveIdentityPayload,
            adaptiveIdentityPayloadEncodedStr = adaptiveIdentityPayloadEncodedStr,
            adaptiveFlowAri = adaptiveFlowAri,
            prepurchaseMin = prepurchaseMin,
            prepurchaseMax = prepurchaseMax
        )
    }

    override fun toJson(writer: JsonWriter, value: CardTabPrepurchaseWidgetInfo?) {
        // Only a null top-level value is rejected; null fields are written under their keys
        // through their own adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prepurchase_widget")
        nullableCardTabWidgetAdapter.toJson(writer, value.prepurchaseWidget)
        writer.name("prepurchase_flow_copies")
        nullableCardTabPrepurchaseFlowCopiesAdapter.toJson(writer, value.prepurchaseFlowCopies)
        writer.name("application_ari")
        nullableStringAdapter.toJson(writer, value.applicationAri)
        writer.name("adaptive_identity_payload")
        nullableMapOfStringNullableStringAdapter.toJson(writer, value.adaptiveIdentityPayload)
        writer.name("adaptive_identity_payload_encoded_str")
        nullableStringAdapter.toJson(writer, value.adaptiveIdentityPayloadEncodedStr)
        writer.name("adaptive_flow_ari")
        nullableStringAdapter.toJson(writer, value.adaptiveFlowAri)
        writer.name("prepurchase_min")
        nullableIntAdapter.toJson(writer, value.prepurchaseMin)
        writer.name("prepurchase_max")
        nullableIntAdapter.toJson(writer, value.prepurchaseMax)
        writer.endObject()
    }
}
