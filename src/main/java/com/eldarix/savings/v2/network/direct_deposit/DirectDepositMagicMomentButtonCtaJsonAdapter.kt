/*
 * Converts the button call-to-action object between JSON and DirectDepositMagicMomentButtonCta,
 * reading and writing the two optional string properties copy and action. fromJson walks the
 * object key by key and matches each name against options, while toJson writes both keys in a
 * fixed order. Both paths share one nullable string adapter.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DirectDepositMagicMomentButtonCtaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DirectDepositMagicMomentButtonCta>() {
    /**
     * The key order here sets the indexes that selectName returns: 0 for copy and 1 for action.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("copy", "action")

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "copy", "adapter(...)")

    /**
     * A missing key or a JSON null leaves a field null, and a repeated key keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): DirectDepositMagicMomentButtonCta {
        var copy: String? = null
        var action: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // On -1, selectName has not consumed the unknown name, so the name must be skipped
            // before its value.
            when (reader.selectName(options)) {
                0 ->
                    copy = nullableStringAdapter.fromJson(reader)

                1 ->
                    action = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown property: skip both its name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DirectDepositMagicMomentButtonCta(
            copy = copy,
            action = action
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DirectDepositMagicMomentButtonCta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }

        writer.beginObject()
        writer.name("copy")
        nullableStringAdapter.toJson(writer, value_.copy)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    /**
     * The capacity of 55 is exactly the label's length: 21 for the prefix, 33 for the type name
     * and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("DirectDepositMagicMomentButtonCta").append(')') }
}
