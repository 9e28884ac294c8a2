/*
 * Reads and writes DisclosureAcceptRequest as a JSON object holding a single disclosure_ids array
 * of strings. The list adapter is looked up once, at construction, for the parameterized type
 * List<String>. Unlike the other models here, the field is nullable: a missing key and an explicit
 * null both produce a request whose disclosureIds is null, and neither raises an exception.
 */
package com.eldarix.savings.network.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.SentryMessageHelper

/**
 * Generated [JsonAdapter] for [DisclosureAcceptRequest].
 */
class DisclosureAcceptRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DisclosureAcceptRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("disclosure_ids")

    /**
     * Types.newParameterizedType builds the List<String> type, so the lookup is made for a list of
     * strings rather than a raw List.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = AdapterResolver.resolveAdapter(
        moshi,
        Types.newParameterizedType(List::class.java, String::class.java),
        "disclosureIds",
        "adapter(...)"
    )

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(45,
        "GeneratedJsonAdapter(DisclosureAcceptRequest)", "toString(...)")

    override fun fromJson(reader: JsonReader): DisclosureAcceptRequest {
        reader.beginObject()
        var disclosureIds: List<String>? = null
        while (reader.hasNext()) {
            // Index 0 is disclosure_ids; any other key returns -1 and is skipped with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    disclosureIds = nullableListOfStringAdapter.fromJson(reader)
                }
                else -> {
                }
            }
        }
        reader.endObject()
        return DisclosureAcceptRequest(
            disclosureIds = disclosureIds
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisclosureAcceptRequest?): Unit = with(writer) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        beginObject()
        // The key is always named here; with a null list, whether the output carries
        // "disclosure_ids":null or drops the pair depends on the writer's serializeNulls setting.
        name("disclosure_ids")
        nullableListOfStringAdapter.toJson(writer, value_.disclosureIds)
        endObject()
    }
}
