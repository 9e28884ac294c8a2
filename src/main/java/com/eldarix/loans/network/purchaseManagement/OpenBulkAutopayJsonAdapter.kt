/*
 * Converts an OpenBulkAutopay action to and from JSON of the form {"data":{...}}. The inner object
 * goes through the OpenBulkAutopayData adapter looked up at construction, so its field rules apply
 * within data; name is neither read from nor written to JSON.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenBulkAutopayJsonAdapter(moshi: Moshi) : JsonAdapter<OpenBulkAutopay>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val openBulkAutopayDataAdapter: JsonAdapter<OpenBulkAutopayData> = MoshiAdapterLookup.adapterFor(moshi, OpenBulkAutopayData::class.java, "data", "adapter(...)")
    @Volatile
    private var constructorRef: Constructor<OpenBulkAutopay>? = null

    public override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(37, "GeneratedJsonAdapter(OpenBulkAutopay)", "toString(...)")
    }

    public override fun fromJson(reader: JsonReader): OpenBulkAutopay {
        // Null unless a data key is read; if still null after the loop, missingProperty is thrown
        // below.
        var data: OpenBulkAutopayData? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Repeated data keys are each parsed, and the last one wins.
                0 -> {
                    data = openBulkAutopayDataAdapter.fromJson(reader)
                    // A data of JSON null fails here; the error reports property data_ and JSON
                    // key data.
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
            }
        }

        reader.endObject()
        if (data != null) {
            // Only data is passed, so name takes its OPEN_BULK_AUTOPAY default.
            return OpenBulkAutopay(data = data)
        } else {
            throw Util.missingProperty("data_", "data", reader)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: OpenBulkAutopay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Only data is written.
        writer.name("data")
        openBulkAutopayDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
