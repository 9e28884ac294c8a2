/*
 * Maps ScheduleTab to and from a JSON object with required name and data keys. Both field adapters
 * come from Moshi at construction. fromJson gathers the two values while scanning keys, ignores
 * unknown ones, and constructs the tab after endObject. toJson writes name, then data.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScheduleTabJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleTab>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "data")

    private val nameAdapter: JsonAdapter<ScheduleTab.Name> = MoshiAdapterLookup.adapterFor(moshi, ScheduleTab.Name::class.java, "name", "adapter(...)")

    private val scheduleTabDataAdapter: JsonAdapter<ScheduleTabData> = MoshiAdapterLookup.adapterFor(moshi, ScheduleTabData::class.java, "data", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(33, "GeneratedJsonAdapter(ScheduleTab)", "toString(...)")

    override fun fromJson(reader: JsonReader): ScheduleTab {
        var name: ScheduleTab.Name? = null
        var data: ScheduleTabData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // The name value is decoded by the enum adapter, and a JSON null here throws
                // unexpectedNull rather than leaving the field unset.
                0 -> name = this.nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> data = this.scheduleTabDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either key missing throws missingProperty, and data is reported with the property name
        // data_ and the JSON name data.
        return ScheduleTab(name ?: throw Util.missingProperty("name", "name", reader), data ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ScheduleTab?) {
        if (value_ == null) {
            // A null tab is rejected rather than written as JSON null, so callers writing nullable
            // tabs need to wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nameAdapter.toJson(writer, value_.name)
        writer.name("data")
        this.scheduleTabDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
