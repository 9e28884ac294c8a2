/*
 * Converts CardTabCellButton to and from JSON, mapping the Kotlin property buttonType to the key
 * "button_type". Reading collects fields into nullable local variables and checks the required
 * ones only after the object closes, so key order in the input does not matter. message and
 * buttonType are required, while cta may be absent or null.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CardTabCellButtonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardTabCellButton>() {
    /**
     * This order must match the when branches in fromJson: 0 is message, 1 is button_type and 2 is
     * cta.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "button_type",
            "cta")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    private val buttonTypeAdapter: JsonAdapter<CardTabCellButton.ButtonType> =
            moshi.adapter(CardTabCellButton.ButtonType::class.java, emptySet(), "buttonType")

    private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
            moshi.adapter(PelvoFenSymeDor::class.java, emptySet(),
            "cta")

    /**
     * Capacity 39 is 21 for the prefix, 17 for the name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("CardTabCellButton").append(')') }

    public override fun fromJson(reader: JsonReader): CardTabCellButton {
        var message: String? = null
        var buttonType: CardTabCellButton.ButtonType? = null
        var cta: PelvoFenSymeDor? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails at once, naming both its Kotlin
                // and JSON names.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                1 -> buttonType =
                        buttonTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonType",
                        "button_type", reader)
                2 -> cta = nullablePelvoFenSymeDorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent required key fails here instead: {"message":"Go"} gets through the loop, then
        // throws missingProperty for buttonType/"button_type".
        return CardTabCellButton(
            message = message ?: throw Util.missingProperty("message", "message", reader),
            buttonType = buttonType ?: throw Util.missingProperty("buttonType", "button_type",
                    reader),
            cta = cta,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CardTabCellButton?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        // The wire key is written rather than the property name, so the output reads back through
        // the same options.
        writer.name("button_type")
        buttonTypeAdapter.toJson(writer, value_.buttonType)
        writer.name("cta")
        nullablePelvoFenSymeDorAdapter.toJson(writer, value_.cta)
        writer.endObject()
    }
}
