/*
 * Converts the actions object of the polling response to and from JSON; the object holds a single
 * poll_underwriting entry. The entry itself is handled by a PfUrl adapter taken from Moshi.
 * fromJson scans the object, keeps the last poll_underwriting value, skips any other key, and
 * fails when the entry never appears. toJson writes the one key back.
 */
package com.eldarix.guarantee.api.network.response

import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GuaranteePfResponse_GuaranteePfPollingResponse_ActionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GuaranteePfResponse.GuaranteePfPollingResponse.Actions>() {
    /**
     * With one name, index 0 is poll_underwriting and -1 is everything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("poll_underwriting")

    private val pfUrlAdapter: JsonAdapter<PfUrl> = moshi.adapter<PfUrl>(PfUrl::class.java,
        emptySet(), "pollUnderwriting")

    override fun fromJson(reader: JsonReader): GuaranteePfResponse.GuaranteePfPollingResponse.Actions {
        var pollUnderwriting: PfUrl? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
            // A JSON null for this key throws instead of counting as absent.
            pollUnderwriting = pfUrlAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("pollUnderwriting", "poll_underwriting", reader)
          }
                -1 -> {
            reader.skipName()
            reader.skipValue()
          }
            }
        }
        reader.endObject()
        // There is no default path, so an object without poll_underwriting, such as {}, throws
        // missingProperty.
        return GuaranteePfResponse.GuaranteePfPollingResponse.Actions(
                pollUnderwriting = pollUnderwriting ?: throw com.squareup.moshi.internal.Util.missingProperty("pollUnderwriting", "poll_underwriting", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: GuaranteePfResponse.GuaranteePfPollingResponse.Actions?) {
        // Null values are refused; nullSafe() on this adapter lets them through as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("poll_underwriting")
        pfUrlAdapter.toJson(writer, value.pollUnderwriting)
        writer.endObject()
    }

    /**
     * 76 is the exact length of the result: 21 for the prefix, 54 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(76) {
        append("GeneratedJsonAdapter(").append("GuaranteePfResponse.GuaranteePfPollingResponse.Actions")
            .append(')')
    }
}
