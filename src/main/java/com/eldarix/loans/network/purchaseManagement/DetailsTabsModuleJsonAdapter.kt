/*
 * Converts DetailsTabsModule to and from a JSON object with the keys name and data. A String
 * adapter handles name, and the DetailsTabsData adapter handles data, which in turn delegates to
 * the DetailsTabs adapter. Both adapters are looked up from Moshi when this one is built. While
 * reading, keys may come in any order and unknown keys are skipped. Both fields are required and
 * may not be null. Output lists name before data.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DetailsTabsModuleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailsTabsModule>() {
    /**
     * selectName returns 0 for name and 1 for data, which matches the when cases below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "data")

    private val stringAdapter: JsonAdapter<String> =
            MoshiAdapterLookup.adapterFor(moshi, String::class.java, "name", "adapter(...)")

    private val detailsTabsDataAdapter: JsonAdapter<DetailsTabsData> =
            MoshiAdapterLookup.adapterFor(moshi, DetailsTabsData::class.java, "data", "adapter(...)")


    override fun toString(): String =
            SentryMessageHelper.buildWithCapacity(39, "GeneratedJsonAdapter(DetailsTabsModule)", "toString(...)")

    override fun fromJson(reader: JsonReader): DetailsTabsModule {
        var name: String? = null
        var data: DetailsTabsData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                }
                1 -> {
                    // Errors for this key report the property as data_, while the JSON name given
                    // is data.
                    data = detailsTabsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // name is checked before data, so a payload missing both reports name.
        return DetailsTabsModule(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader)
		)
	}

	/**
	 * A null value throws instead of writing a JSON null. Callers must use nullSafe to get
	 * nullable output.
	 */
	override fun toJson(writer: JsonWriter, value: DetailsTabsModule?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("name")
		stringAdapter.toJson(writer, value.name)
		writer.name("data")
		detailsTabsDataAdapter.toJson(writer, value.data)
		writer.endObject()
	}
}
