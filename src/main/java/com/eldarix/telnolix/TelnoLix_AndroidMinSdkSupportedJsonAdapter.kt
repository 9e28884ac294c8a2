/*
 * Converts TelnoLix.AndroidMinSdkSupported to and from a JSON object whose keys sdk_version,
 * version_name and os_name are all required and non-null. fromJson collects values by their index
 * in options and skips unknown keys. Because no defaults are involved, it calls the constructor
 * directly. toJson writes the three keys in the same order.
 */
package com.eldarix.telnolix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TelnoLix_AndroidMinSdkSupportedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TelnoLix.AndroidMinSdkSupported>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sdk_version",
        "version_name",
        "os_name",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "sdkVersion",
    )

    /**
     * Shared by version_name and os_name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "versionName",
    )

    override fun fromJson(reader: JsonReader): TelnoLix.AndroidMinSdkSupported {
        var sdkVersion: Int? = null
        var versionName: String? = null
        var osName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result from any of the three adapters is rejected at once. A repeated key
                // overwrites the earlier value.
                0 -> sdkVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sdkVersion", "sdk_version", reader)
                1 -> versionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionName", "version_name", reader)
                2 -> osName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osName", "os_name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run only after endObject, so a key is reported missing only once
        // the whole object has been read without it.
        return TelnoLix.AndroidMinSdkSupported(
            sdkVersion = sdkVersion ?: throw Util.missingProperty("sdkVersion", "sdk_version", reader),
            versionName = versionName ?: throw Util.missingProperty("versionName", "version_name", reader),
            osName = osName ?: throw Util.missingProperty("osName", "os_name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TelnoLix.AndroidMinSdkSupported?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sdk_version")
        intAdapter.toJson(writer, value.sdkVersion)
        writer.name("version_name")
        stringAdapter.toJson(writer, value.versionName)
        writer.name("os_name")
        stringAdapter.toJson(writer, value.osName)
        writer.endObject()
    }

    override fun toString(): String {
        // Returns GeneratedJsonAdapter(TelnoLix.AndroidMinSdkSupported). The capacity of 55 only
        // presizes the buffer.
        return buildString(55) {
            append("GeneratedJsonAdapter(")
            append("TelnoLix.AndroidMinSdkSupported")
            append(')')
        }
    }
}
