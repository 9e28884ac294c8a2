/*
 * Moshi adapter for AXPV2Context that reads and writes a JSON object with entities, attributes and
 * private_attributes. fromJson walks the keys once, matching them by index against the options
 * table, and hands each value to one of two map adapters built from the injected Moshi; the same
 * String-to-Any adapter serves both attribute maps. Entities is mandatory, while absent attribute
 * maps fall back to new empty mutable maps, mirroring the constructor defaults. toJson always
 * writes all three keys in a fixed order.
 */
package com.eldarix.experimentation.models.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AXPV2ContextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AXPV2Context>() {
    /**
     * Positions 0, 1 and 2 are the indices selectName returns, and they match the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entities", "attributes", "private_attributes")

    private val mapOfEntityKindStringAdapter: JsonAdapter<Map<EntityKind, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                EntityKind::class.java,
                String::class.java,
            ),
            emptySet(),
            "entities",
        )

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java,
            ),
            emptySet(),
            "attributes",
        )

    override fun fromJson(reader: JsonReader): AXPV2Context {
        var entities: Map<EntityKind, String>? = null
        var attributes: Map<String, Any>? = null
        var privateAttributes: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for any of the three keys throws, even for the attribute maps
                // that have defaults.
                0 ->
                    entities =
                        mapOfEntityKindStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "entities",
                                "entities",
                                reader,
                            )

                1 ->
                    attributes =
                        mapOfStringAnyAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "attributes",
                                "attributes",
                                reader,
                            )

                // The error names both the Kotlin property and its JSON key, since they differ
                // here.
                2 ->
                    privateAttributes =
                        mapOfStringAnyAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "privateAttributes",
                                "private_attributes",
                                reader,
                            )

                -1 -> {
                    // Unrecognized keys are consumed and discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"entities":{}} the result has empty entities and two empty attribute maps;
        // omitting entities throws.
        return AXPV2Context(
            entities = entities ?: throw Util.missingProperty("entities", "entities", reader),
            attributes = attributes ?: mutableMapOf(),
            privateAttributes = privateAttributes ?: mutableMapOf(),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AXPV2Context?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Empty attribute maps are still written, as {}, rather than omitted.
        writer.beginObject()
        writer.name("entities")
        mapOfEntityKindStringAdapter.toJson(writer, value_.entities)
        writer.name("attributes")
        mapOfStringAnyAdapter.toJson(writer, value_.attributes)
        writer.name("private_attributes")
        mapOfStringAnyAdapter.toJson(writer, value_.privateAttributes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AXPV2Context)"
}
