/*
 * Maps the Actions object of a jaldelin-created response to and from JSON, where its one required
 * entry, a PfUrl under "start_underwriting", becomes startUnderwriting. fromJson collects the
 * value while scanning keys and constructs Actions after the closing brace. toJson writes the
 * single key through the same PfUrl adapter.
 */
package com.eldarix.coreprequal.network.response

import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoreJaldelinPfResponse_CoreJaldelinPfJaldelinCreatedResponse_ActionsJsonAdapter(moshi: Moshi) : JsonAdapter<
    CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse.Actions,
    >() {
    /**
     * The one name here makes selectName return 0 for "start_underwriting" and -1 for everything
     * else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start_underwriting")

    private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter(
        PfUrl::class.java,
        emptySet(),
        "startUnderwriting",
    )

    public override fun toString(): String = "GeneratedJsonAdapter(CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse.Actions)"

    public override fun fromJson(reader: JsonReader): CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse.Actions {
        var startUnderwriting: PfUrl? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any other key is consumed name and value, leaving the reader positioned at
                    // the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value fails immediately rather than being treated as absent. If the
                    // key repeats, the last value wins.
                    startUnderwriting = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startUnderwriting",
                        "start_underwriting",
                        reader,
                    )
                }
                else -> {
                    // no match
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, and a missing key throws missingProperty, so Actions is
        // never built without startUnderwriting.
        if (startUnderwriting == null) throw Util.missingProperty("startUnderwriting", "start_underwriting", reader)
        return CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse.Actions(
            startUnderwriting = startUnderwriting,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CoreJaldelinPfResponse.CoreJaldelinPfJaldelinCreatedResponse.Actions?) {
        if (value_ == null) {
            // A null Actions throws NullPointerException; callers that need null output wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_underwriting")
        pfUrlAdapter.toJson(writer, value_.startUnderwriting)
        writer.endObject()
    }
}
