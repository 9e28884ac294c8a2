/*
 * Reads and writes ScheduleTabData as a JSON object keyed title, modules, tracking and trackingV3.
 * One adapter per field is resolved from Moshi when the adapter is built. fromJson collects values
 * into locals while scanning keys in any order, then checks the required ones once the object
 * closes. toJson emits all four keys in a fixed order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScheduleTabDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleTabData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "modules", "tracking", "trackingV3")

    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "title", "adapter(...)")

    private val scheduleTabModulesAdapter: JsonAdapter<ScheduleTabModules> = MoshiAdapterLookup.adapterFor(moshi, ScheduleTabModules::class.java, "modules", "adapter(...)")

    private val nullableTrackingAdapter: JsonAdapter<Tracking?> = MoshiAdapterLookup.adapterFor(moshi, Tracking::class.java, "tracking", "adapter(...)")

    private val nullableTrackingV3Adapter: JsonAdapter<TrackingV3?> = MoshiAdapterLookup.adapterFor(moshi, TrackingV3::class.java, "trackingV3", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(37, "GeneratedJsonAdapter(ScheduleTabData)", "toString(...)")

    override fun fromJson(reader: JsonReader): ScheduleTabData {
        var title: AffirmCopy? = null
        var modules: ScheduleTabModules? = null
        var tracking: Tracking? = null
        var trackingV3: TrackingV3? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the options order: 0 title, 1 modules, 2 tracking, 3 trackingV3, and
            // -1 for anything else, which is skipped along with its value.
            when (reader.selectName(this.options)) {
                0 -> title = this.affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> modules = this.scheduleTabModulesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modules", "modules", reader)
                // The optional fields accept an explicit JSON null and stay null when their key is
                // absent, unlike title and modules, which throw in both cases.
                2 -> tracking = this.nullableTrackingAdapter.fromJson(reader)
                3 -> trackingV3 = this.nullableTrackingV3Adapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title":…,"modules":…} yields tracking and trackingV3 both null, while
        // dropping modules instead makes missingProperty throw.
        return ScheduleTabData(title ?: throw Util.missingProperty("title", "title", reader), modules ?: throw Util.missingProperty("modules", "modules", reader), tracking, trackingV3)
    }

    override fun toJson(writer: JsonWriter, value_: ScheduleTabData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.affirmCopyAdapter.toJson(writer, value_.title)
        writer.name("modules")
        this.scheduleTabModulesAdapter.toJson(writer, value_.modules)
        writer.name("tracking")
        // tracking and trackingV3 are written by name even when null, and what appears for a null
        // value is left to their adapters.
        this.nullableTrackingAdapter.toJson(writer, value_.tracking)
        writer.name("trackingV3")
        this.nullableTrackingV3Adapter.toJson(writer, value_.trackingV3)
        writer.endObject()
    }
}
