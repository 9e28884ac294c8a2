/*
 * Parses and writes JaldelinCTA objects. fromJson loops over the object's keys in whatever order
 * they come, passing label to a String delegate and action and tracking_data to delegates for
 * Action and TrackingData. The values sit in local nullable variables until the object ends, and
 * only then is the CTA built, so a missing key surfaces after the whole object has been read.
 * toJson emits label, action and tracking_data in that order.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.shopping.network.api.anywhere.Action
import com.eldarix.shopping.network.api.merchantdetails.TrackingData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class JaldelinCTAJsonAdapter(moshi: Moshi) : JsonAdapter<JaldelinCTA>() {
    override fun toString() = buildString(32) {
        append("GeneratedJsonAdapter(").append("JaldelinCTA").append(')')
    }

    /**
     * Indexes 0 to 2 in fromJson follow this order, and JSON key tracking_data maps onto the
     * trackingData property.
     */
    private val options: Options = Options.of("label", "action", "tracking_data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "label")

    private val actionAdapter: JsonAdapter<Action> = moshi.adapter<Action>(Action::class.java, emptySet(), "action")

    /**
     * Each delegate is resolved once per adapter instance and reused for every object read or
     * written.
     */
    private val trackingDataAdapter: JsonAdapter<TrackingData> = moshi.adapter<TrackingData>(TrackingData::class.java, emptySet(), "trackingData")

    override fun fromJson(reader: JsonReader): JaldelinCTA {
        var label: String? = null
        var action: Action? = null
        var trackingData: TrackingData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Later duplicates replace earlier values, and a JSON null for any of these keys
            // throws rather than leaving the property unset.
            when (reader.selectName(options)) {
                0 -> {
                    // label
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                }
                1 -> {
                    // action
                    action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                }
                2 -> {
                    // trackingData
                    trackingData = trackingDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingData", "tracking_data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps unrecognised keys, nested
                    // objects included, from breaking the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any variable still null means its key was absent; e.g. an object with label and action
        // but no tracking_data throws here for trackingData.
        return JaldelinCTA(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            trackingData = trackingData ?: throw Util.missingProperty("trackingData", "tracking_data", reader)
        )
    }

    /**
     * Writing a null CTA throws; callers must wrap the adapter with nullSafe for optional
     * positions.
     */
    override fun toJson(writer: JsonWriter, value_: JaldelinCTA?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("tracking_data")
        trackingDataAdapter.toJson(writer, value_.trackingData)
        writer.endObject()
    }
}
