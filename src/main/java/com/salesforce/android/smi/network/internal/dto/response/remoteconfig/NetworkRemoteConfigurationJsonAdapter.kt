/*
 * Maps a JSON object with "embeddedServiceConfig" and "timestamp" to NetworkRemoteConfiguration
 * and back. The nested config goes to whatever adapter Moshi resolves for
 * NetworkEmbeddedServiceConfig, so that adapter's rules apply inside the member. Both members must
 * be present and non-null. Input members may come in any order and unknown ones are skipped, while
 * toJson writes both names in a fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkRemoteConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkRemoteConfiguration>() {
    /**
     * Position in this list fixes the index selectName returns: 0 for the config and 1 for the
     * timestamp, matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("embeddedServiceConfig", "timestamp")

    private val networkEmbeddedServiceConfigAdapter: JsonAdapter<NetworkEmbeddedServiceConfig> =
        moshi.adapter(NetworkEmbeddedServiceConfig::class.java, emptySet(),
                "embeddedServiceConfig")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "timestamp")

    override fun toString(): String {
        // Capacity 48 = 21 prefix characters + 26 for the type name + 1 parenthesis.
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("NetworkRemoteConfiguration").append(')') }
    }

    override fun fromJson(reader: JsonReader): NetworkRemoteConfiguration {
        reader.beginObject()
        var embeddedServiceConfig: NetworkEmbeddedServiceConfig? = null
        var timestamp: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> embeddedServiceConfig =
                        networkEmbeddedServiceConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("embeddedServiceConfig", "embeddedServiceConfig", reader)
                // A timestamp key with a null value fails with an exception instead of leaving the
                // field unset.
                1 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
            }
        }
        reader.endObject()
        // Absence is checked only now, so {"timestamp":1} is read to the end and then fails on the
        // missing config.
        return NetworkRemoteConfiguration(
                embeddedServiceConfig = embeddedServiceConfig ?: throw Util.missingProperty("embeddedServiceConfig", "embeddedServiceConfig", reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkRemoteConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("embeddedServiceConfig")
        networkEmbeddedServiceConfigAdapter.toJson(writer, value_.embeddedServiceConfig)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

}
