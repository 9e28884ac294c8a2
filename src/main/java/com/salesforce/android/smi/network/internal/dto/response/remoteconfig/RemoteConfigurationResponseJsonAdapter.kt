/*
 * Reads and writes RemoteConfigurationResponse as a JSON object with two keys, handing each value
 * to a per-property adapter looked up from Moshi at construction. Reading collects both values in
 * any order and skips unknown keys. Only then does it call the constructor, which does its own
 * post-processing. Writing emits embeddedServiceConfig first, then timestamp.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

internal class RemoteConfigurationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteConfigurationResponse>() {

    /**
     * Index 0 is embeddedServiceConfig and index 1 is timestamp, and the when branches in fromJson
     * rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("embeddedServiceConfig", "timestamp")

    private val remoteConfigurationAdapter: JsonAdapter<RemoteConfiguration> = MoshiAdapterLookup.adapterFor(
        moshi,
        RemoteConfiguration::class.java,
        "embeddedServiceConfig",
        "moshi.adapter(RemoteConf\u2026 \"embeddedServiceConfig\")",
    )

    private val longAdapter: JsonAdapter<Long> = MoshiAdapterLookup.adapterFor(
        moshi,
        Long::class.java,
        "timestamp",
        "moshi.adapter(Long::clas\u2026Set(),\n      \"timestamp\")",
    )

    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(
            49,
            "GeneratedJsonAdapter(RemoteConfigurationResponse)",
            "toString(...)",
        )
    }

    override fun fromJson(reader: JsonReader): RemoteConfigurationResponse {
        reader.beginObject()

        var embeddedServiceConfig: RemoteConfiguration? = null
        var timestamp: Long? = null

        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while a missing key is caught only after the
                // loop.
                0 -> embeddedServiceConfig = remoteConfigurationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("embeddedServiceConfig", "embeddedServiceConfig", reader)
                1 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key missing from the object throws missingProperty. If a key repeats, its last value
        // is kept.
        return RemoteConfigurationResponse(
            embeddedServiceConfig = embeddedServiceConfig ?: throw Util.missingProperty("embeddedServiceConfig", "embeddedServiceConfig", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteConfigurationResponse?) {
        // The adapter itself rejects null, so nullable values need nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("embeddedServiceConfig")
        // The configuration written here already carries the timestamp copied in by the
        // constructor.
        remoteConfigurationAdapter.toJson(writer, value_.embeddedServiceConfig)

        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)

        writer.endObject()
    }
}
