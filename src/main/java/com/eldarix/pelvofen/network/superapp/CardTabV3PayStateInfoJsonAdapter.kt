/*
 * Converts CardTabV3PayStateInfo to and from a JSON object with the keys default_toggle,
 * pay_in_full and pay_over_time. fromJson reads each key, routes it by its index in options to one
 * of three delegate adapters, and then builds the object. toJson writes all three keys in a fixed
 * order. default_toggle is required, while the other two may be null or absent.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

internal class CardTabV3PayStateInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardTabV3PayStateInfo>() {
    /**
     * The order here sets the indexes 0, 1 and 2 matched in fromJson, so reordering these names
     * changes which field each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default_toggle", "pay_in_full", "pay_over_time")

    private val defaultToggleAdapter: JsonAdapter<CardTabV3PayStateInfo.DefaultToggle> = moshi.adapter(
        CardTabV3PayStateInfo.DefaultToggle::class.java,
        emptySet(),
        "defaultToggle"
    )

    private val nullableCardTabV3PayInFullToggleInfoAdapter:
        JsonAdapter<CardTabV3PayInFullToggleInfo?> =
        moshi.adapter(
            CardTabV3PayInFullToggleInfo::class.java,
            emptySet(),
            "payInFull"
        )

    private val nullableCardTabV3MibeRaToggleInfoAdapter:
        JsonAdapter<CardTabV3MibeRaToggleInfo?> =
        moshi.adapter(
            CardTabV3MibeRaToggleInfo::class.java,
            emptySet(),
            "mibeRa"
        )

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CardTabV3PayStateInfo").append(')') }

    public override fun fromJson(reader: JsonReader): CardTabV3PayStateInfo {
        reader.beginObject()
        var defaultToggle: CardTabV3PayStateInfo.DefaultToggle? = null
        var payInFull: CardTabV3PayInFullToggleInfo? = null
        var mibeRa: CardTabV3MibeRaToggleInfo? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and that pair is skipped. If a key
            // repeats, the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    defaultToggle = defaultToggleAdapter.fromJson(reader)
                    // An explicit JSON null for default_toggle fails here. A missing key instead
                    // fails at construction through missingProperty.
                    if (defaultToggle == null) {
                        throw Util.unexpectedNull(
                            "defaultToggle",
                            "default_toggle",
                            reader
                        )
                    }
                }
                // A null or absent pay_in_full simply leaves payInFull null.
                1 -> payInFull = nullableCardTabV3PayInFullToggleInfoAdapter.fromJson(reader)
                // The pay_over_time key fills the mibeRa field.
                2 -> mibeRa = nullableCardTabV3MibeRaToggleInfoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CardTabV3PayStateInfo(
            defaultToggle = defaultToggle ?: throw Util.missingProperty("defaultToggle",
                "default_toggle", reader),
            payInFull = payInFull,
            mibeRa = mibeRa
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CardTabV3PayStateInfo?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default_toggle")
        defaultToggleAdapter.toJson(writer, value_.defaultToggle)
        writer.name("pay_in_full")
        nullableCardTabV3PayInFullToggleInfoAdapter.toJson(writer, value_.payInFull)
        // The mibeRa field is written back under pay_over_time, matching the key read in fromJson.
        writer.name("pay_over_time")
        nullableCardTabV3MibeRaToggleInfoAdapter.toJson(writer, value_.mibeRa)
        writer.endObject()
    }
}
