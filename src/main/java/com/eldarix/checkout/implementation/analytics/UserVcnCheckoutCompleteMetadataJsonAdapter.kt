/*
 * Converts UserVcnCheckoutCompleteMetadata to and from a JSON object with path and offline keys.
 * Reading matches each name by its position in the options table and sends the value to a String
 * or nullable Boolean adapter taken from the supplied Moshi. Unknown names are skipped. Writing
 * emits the path key and then the offline key.
 */
package com.eldarix.checkout.implementation.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserVcnCheckoutCompleteMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<UserVcnCheckoutCompleteMetadata>() {
    private val options: JsonReader.Options = JsonReader.Options.of("path", "offline")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "path")

    /**
     * javaObjectType requests the boxed Boolean, so this adapter can carry null in both
     * directions.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "offline")

    override fun toString(): String = "GeneratedJsonAdapter(UserVcnCheckoutCompleteMetadata)"

    override fun fromJson(reader: JsonReader): UserVcnCheckoutCompleteMetadata {
        var path: String? = null
        var offline: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
                // Unlike path, a null or absent offline is accepted and simply stays null.
                1 -> offline = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Only a missing path fails here. For example, an input of {"path":"x"} yields offline =
        // null.
        return UserVcnCheckoutCompleteMetadata(
            path = path ?: throw Util.missingProperty("path", "path", reader),
            offline = offline
        )
    }

    override fun toJson(writer: JsonWriter, value: UserVcnCheckoutCompleteMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("offline")
        booleanAdapter.toJson(writer, value.offline)
        writer.endObject()
    }
}
