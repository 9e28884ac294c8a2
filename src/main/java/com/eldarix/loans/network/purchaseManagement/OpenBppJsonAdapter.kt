/*
 * Converts an OpenBpp action to and from JSON of the form {"data":{...}}. The nested object is
 * read and written by the OpenBppData adapter obtained at construction, so its field rules apply
 * inside data; the name property is never read from or written to JSON.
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

class OpenBppJsonAdapter(moshi: Moshi) : JsonAdapter<OpenBpp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val openBppDataAdapter: JsonAdapter<OpenBppData> = MoshiAdapterLookup.adapterFor(moshi, OpenBppData::class.java, "data", "adapter(...)")
    @Volatile
    private var constructorRef: Constructor<OpenBpp>? = null

    public override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(29, "GeneratedJsonAdapter(OpenBpp)", "toString(...)")
    }

    public override fun fromJson(reader: JsonReader): OpenBpp {
        // Stays null unless a data key is read, which turns a missing key into missingProperty
        // below.
        var data: OpenBppData? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = openBppDataAdapter.fromJson(reader)
                    // A data value of JSON null fails here; the error names the property data_ and
                    // the JSON key data.
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
            }
        }

        reader.endObject()
        if (data != null) {
            // name is transient, so its default value is used
            return OpenBpp(data = data)
        } else {
            throw Util.missingProperty("data_", "data", reader)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: OpenBpp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // toJson emits only data, so a round trip restores name to its default, not a name set
        // otherwise.
        writer.name("data")
        openBppDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
