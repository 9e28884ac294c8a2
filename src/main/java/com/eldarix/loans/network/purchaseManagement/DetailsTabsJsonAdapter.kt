/*
 * Converts DetailsTabs to and from a JSON object with the keys schedule and details. Each value is
 * handled by its own adapter, looked up from Moshi when this adapter is built. fromJson accepts
 * the keys in any order and ignores keys it does not know. Both keys must be present and not null,
 * and a failure names the key that caused it. toJson always writes schedule first, then details.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DetailsTabsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailsTabs>() {
    /**
     * selectName returns 0 for schedule and 1 for details, and the when cases in fromJson rely on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("schedule",
            "details")

    private val scheduleTabAdapter: JsonAdapter<ScheduleTab> =
            MoshiAdapterLookup.adapterFor(moshi, ScheduleTab::class.java, "schedule", "adapter(...)")

    private val detailsTabAdapter: JsonAdapter<DetailsTab> =
            MoshiAdapterLookup.adapterFor(moshi, DetailsTab::class.java, "details", "adapter(...)")


    override fun toString(): String =
            SentryMessageHelper.buildWithCapacity(33, "GeneratedJsonAdapter(DetailsTabs)", "toString(...)")

    override fun fromJson(reader: JsonReader): DetailsTabs {
        var schedule: ScheduleTab? = null
        var details: DetailsTab? = null

        reader.beginObject()
        // If a key appears twice, the later value replaces the earlier one. An unrecognised key,
        // such as a third tab, is skipped whole, including any nested object.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    schedule = scheduleTabAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schedule",
                            "schedule", reader)
                }
                1 -> {
                    details = detailsTabAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details",
                            "details", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // schedule is checked first, so if both keys are missing, the error names schedule.
        return DetailsTabs(
                schedule = schedule ?: throw Util.missingProperty("schedule", "schedule", reader),
                details = details ?: throw Util.missingProperty("details", "details", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: DetailsTabs?) {
		// Writing a null throws. Callers must wrap this adapter with nullSafe to emit a JSON null.
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("schedule")
		scheduleTabAdapter.toJson(writer, value.schedule)
		writer.name("details")
		detailsTabAdapter.toJson(writer, value.details)
		writer.endObject()
	}
}
