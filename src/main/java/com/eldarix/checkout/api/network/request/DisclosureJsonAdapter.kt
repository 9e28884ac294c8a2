/*
 * Converts Disclosure to and from JSON with Moshi, using one non-null String adapter for all three
 * fields. fromJson accepts ari, type and url in any order and skips unknown keys. It builds the
 * object only when all three keys were present and non-null. toJson writes the three keys in a
 * fixed order and rejects a null value.
 */
package com.eldarix.checkout.api.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisclosureJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<Disclosure>() {

        /**
         * The position of each name here matches its case number in fromJson's when.
         */
        private val options: Options = Options.of("ari", "type", "url")

        private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "ari")

        override fun fromJson(reader: JsonReader): Disclosure {
                var ari: String? = null
                var type: String? = null
                var url: String? = null
                reader.beginObject()
                while (reader.hasNext()) {
                        when (reader.selectName(options)) {
                                -1 -> {
                                        // For an unknown key, skipValue also consumes any nested
                                        // object or array.
                                        reader.skipName()
                                        reader.skipValue()
                                }
                                // A present key with a JSON null value fails here via
                                // unexpectedNull, before the missing-key check.
                                0 -> ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari", reader)
                                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                        }
                }
                reader.endObject()
                // Each missing key throws missingProperty, and a repeated key keeps its last
                // value.
                return Disclosure(
                        ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
                        type = type ?: throw Util.missingProperty("type", "type", reader),
                        url = url ?: throw Util.missingProperty("url", "url", reader)
                )
        }

        override fun toJson(writer: JsonWriter, value: Disclosure?) {
                if (value == null) {
                        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("ari")
                stringAdapter.toJson(writer, value.ari)
                writer.name("type")
                stringAdapter.toJson(writer, value.type)
                writer.name("url")
                stringAdapter.toJson(writer, value.url)
                writer.endObject()
        }

        /**
         * The initial capacity 32 equals the length of the returned string.
         */
        override fun toString(): String = buildString(32) {
                append("GeneratedJsonAdapter(").append("Disclosure").append(')')
        }
}
