/*
 * Turns a MetadataInterestItem into a JSON object with the string keys "title" and "value", and
 * back. It accepts the keys in any order when reading and writes them in that order. Both fields
 * share one String adapter, obtained from Moshi when this adapter is built.
 */
package com.eldarix.savings.v2.network.consumer_savings

internal class MetadataInterestItemJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<MetadataInterestItem>() {

    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("title", "value")
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "title")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): MetadataInterestItem {

        var title: kotlin.String? = null
        var value: kotlin.String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "title", 1 for "value", or -1 for any other key without
            // consuming it. For {"value":"4%","x":1,"title":"Rate"} the loop sets value, skips x,
            // then sets title; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 ->
                    title = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("title", "title", reader)
                1 ->
                    value = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught only here, after the object is closed; an explicit JSON null has
        // already thrown inside the loop.
        return MetadataInterestItem(
            title = title ?: throw com.squareup.moshi.internal.Util.missingProperty("title", "title", reader),
            value = value ?: throw com.squareup.moshi.internal.Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: MetadataInterestItem?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * 42 = 21 characters for "GeneratedJsonAdapter(" + 20 for the class name + 1 for ')'.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("MetadataInterestItem").append(')') }
}
