/*
 * Converts ScheduleMessageModule to and from JSON objects with two required keys, name and data.
 * The constructor resolves one adapter per field from the given Moshi. fromJson streams the
 * object's keys, hands each value to its field adapter, and builds the model only after the
 * closing brace. toJson writes both keys in a fixed order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScheduleMessageModuleJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleMessageModule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "data")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "name", "adapter(...)")

    private val scheduleMessageDataAdapter: JsonAdapter<ScheduleMessageData> = MoshiAdapterLookup.adapterFor(moshi, ScheduleMessageData::class.java, "data", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(43, "GeneratedJsonAdapter(ScheduleMessageModule)", "toString(...)")

    override fun fromJson(reader: JsonReader): ScheduleMessageModule {
        var name: String? = null
        var data: ScheduleMessageData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options (0 for name, 1 for data) or -1 for an
            // unknown key, and a repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> data = this.scheduleMessageDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, so for {"name":"x"} missingProperty
        // fails on data, which is reported with property name data_ and JSON name data.
        return ScheduleMessageModule(name ?: throw Util.missingProperty("name", "name", reader), data ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ScheduleMessageModule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("data")
        this.scheduleMessageDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
