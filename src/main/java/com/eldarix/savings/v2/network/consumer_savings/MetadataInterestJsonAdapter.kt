/*
 * Reads and writes MetadataInterest as a JSON object with "title", "items" and "edu". Each value
 * goes to an adapter fetched from Moshi once, at construction: a String adapter, a
 * List<MetadataInterestItem> adapter and a HalfSheetEdu adapter. Reading nests into those adapters
 * for the list elements and the edu object, and writing emits the three keys in a fixed order.
 */
package com.eldarix.savings.v2.network.consumer_savings

internal class MetadataInterestJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<MetadataInterest>() {

    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("title", "items", "edu")
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, kotlin.collections.emptySet(), "title")
    /**
     * The parameterized type List<MetadataInterestItem> makes Moshi build a list adapter. That
     * adapter parses each element with the adapter Moshi resolves for MetadataInterestItem, so one
     * bad element makes the whole read throw.
     */
    private val listOfMetadataInterestItemAdapter: com.squareup.moshi.JsonAdapter<List<MetadataInterestItem>> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java, MetadataInterestItem::class.java), kotlin.collections.emptySet(), "items")
    private val halfSheetEduAdapter: com.squareup.moshi.JsonAdapter<HalfSheetEdu> = moshi.adapter(HalfSheetEdu::class.java, kotlin.collections.emptySet(), "edu")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): MetadataInterest {

        var title: kotlin.String? = null
        var items: List<MetadataInterestItem>? = null
        var edu: HalfSheetEdu? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order. For {"edu":{...},"title":"Rate","items":[]} the indices
            // 2, 0 and 1 fill edu, title and items, and an empty items array is accepted as an
            // empty list.
            when (reader.selectName(options)) {
                0 ->
                    title = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("title", "title", reader)
                1 ->
                    items = listOfMetadataInterestItemAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("items", "items", reader)
                2 ->
                    edu = halfSheetEduAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("edu", "edu", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three fields are required: a key absent from the object throws here, after
        // endObject, naming both the property and the JSON key.
        return MetadataInterest(
            title = title ?: throw com.squareup.moshi.internal.Util.missingProperty("title", "title", reader),
            items = items ?: throw com.squareup.moshi.internal.Util.missingProperty("items", "items", reader),
            edu = edu ?: throw com.squareup.moshi.internal.Util.missingProperty("edu", "edu", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: MetadataInterest?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("items")
        listOfMetadataInterestItemAdapter.toJson(writer, value_.items)
        writer.name("edu")
        halfSheetEduAdapter.toJson(writer, value_.edu)
        writer.endObject()
    }

    /**
     * 38 = 21 characters for "GeneratedJsonAdapter(" + 16 for the class name + 1 for ')'.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("MetadataInterest").append(')') }
}
