/*
 * Converts Icon to and from JSON with Moshi. Only iconIdentifier is required and non-null; text,
 * metadata and trackingV3 may be absent or null and then stay null in the result. Each key's value
 * goes to a delegate adapter that is resolved once from the Moshi instance at construction. toJson
 * writes all four keys in a fixed order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class IconJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Icon>() {
    /**
     * Each position here is the index that the when in fromJson matches on, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iconIdentifier", "text",
        "metadata", "trackingV3")

    private val iconIdentifierAdapter: JsonAdapter<IconIdentifier> =
        moshi.adapter(IconIdentifier::class.java, emptySet(), "iconIdentifier")

    private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
        moshi.adapter(AffirmCopy::class.java, emptySet(), "text")

    /**
     * The Java type given to Types carries no nullability, so the nullable value type exists only
     * in the Kotlin declaration of this field.
     */
    private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "metadata")

    private val nullableTrackingV3Adapter: JsonAdapter<TrackingV3?> =
        moshi.adapter(TrackingV3::class.java, emptySet(), "trackingV3")

    public override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Icon)") }

    public override fun fromJson(reader: JsonReader): Icon {
        var iconIdentifier: IconIdentifier? = null
        var text: AffirmCopy? = null
        var metadata: Map<String, String?>? = null
        var trackingV3: TrackingV3? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null identifier is rejected here, and an absent one is caught after
                // the loop.
                0 -> iconIdentifier = iconIdentifierAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iconIdentifier", "iconIdentifier", reader)

                1 -> text = nullableAffirmCopyAdapter.fromJson(reader)

                2 -> metadata = nullableMapOfStringNullableStringAdapter.fromJson(reader)

                3 -> trackingV3 = nullableTrackingV3Adapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"text":null} with no iconIdentifier consumes the whole object and then
        // throws missingProperty for iconIdentifier.
        return Icon(
            iconIdentifier = iconIdentifier ?: throw Util.missingProperty("iconIdentifier",
                    "iconIdentifier", reader),
            text = text,
            metadata = metadata,
            trackingV3 = trackingV3,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Icon?) {
        // Only non-null icons can be written; a null must be handled by wrapping this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iconIdentifier")
        iconIdentifierAdapter.toJson(writer, value_.iconIdentifier)
        writer.name("text")
        nullableAffirmCopyAdapter.toJson(writer, value_.text)
        writer.name("metadata")
        nullableMapOfStringNullableStringAdapter.toJson(writer, value_.metadata)
        writer.name("trackingV3")
        nullableTrackingV3Adapter.toJson(writer, value_.trackingV3)
        writer.endObject()
    }
}
