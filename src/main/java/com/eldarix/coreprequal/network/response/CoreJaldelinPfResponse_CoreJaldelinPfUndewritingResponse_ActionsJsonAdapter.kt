/*
 * Converts the Actions object of an underwriting response to and from JSON, where the required
 * PfUrl under "poll_underwriting" becomes pollUnderwriting. The value is gathered while the reader
 * scans the object and Actions is built only after endObject. Writing emits that single key
 * through the same PfUrl adapter.
 */
package com.eldarix.coreprequal.network.response

import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoreJaldelinPfResponse_CoreJaldelinPfUndewritingResponse_ActionsJsonAdapter(moshi: Moshi) : JsonAdapter<
    CoreJaldelinPfResponse.CoreJaldelinPfUndewritingResponse.Actions,
    >() {
    /**
     * Only "poll_underwriting" maps to index 0. Every other key is reported as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("poll_underwriting")

    private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter(
        PfUrl::class.java,
        emptySet(),
        "pollUnderwriting",
    )

    public override fun toString(): String = "GeneratedJsonAdapter(CoreJaldelinPfResponse.CoreJaldelinPfUndewritingResponse.Actions)"

    public override fun fromJson(reader: JsonReader): CoreJaldelinPfResponse.CoreJaldelinPfUndewritingResponse.Actions {
        var pollUnderwriting: PfUrl? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized entries are skipped name and value, so the parse continues with
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // JSON null for this key throws unexpectedNull. Repeated keys keep the last
                    // value read.
                    pollUnderwriting = pfUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pollUnderwriting",
                        "poll_underwriting",
                        reader,
                    )
                }
                else -> {
                    // no match
                }
            }
        }
        reader.endObject()
        // A missing key surfaces here, after the object is fully read, as missingProperty naming
        // pollUnderwriting and poll_underwriting.
        if (pollUnderwriting == null) throw Util.missingProperty("pollUnderwriting", "poll_underwriting", reader)
        return CoreJaldelinPfResponse.CoreJaldelinPfUndewritingResponse.Actions(
            pollUnderwriting = pollUnderwriting,
        )
    }

    public override fun toJson(writer: JsonWriter,
                               value_: CoreJaldelinPfResponse.CoreJaldelinPfUndewritingResponse.Actions?) {
        if (value_ == null) {
            // Null values are refused; wrapping with nullSafe() is needed to emit JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("poll_underwriting")
        pfUrlAdapter.toJson(writer, value_.pollUnderwriting)
        writer.endObject()
    }
}
