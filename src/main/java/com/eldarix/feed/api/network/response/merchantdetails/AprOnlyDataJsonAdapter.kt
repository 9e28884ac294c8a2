/*
 * Converts AprOnlyData to and from a JSON object with a single "apr" key. fromJson walks the
 * object's keys and passes the "apr" value to a MerchantAprV3 adapter taken from the shared Moshi
 * instance. Any other key is skipped along with its value. toJson writes that one key back through
 * the same adapter. An explicit null or a missing "apr" ends in an exception, never in a partial
 * object.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AprOnlyDataJsonAdapter(moshi: Moshi) : JsonAdapter<AprOnlyData>() {

    /**
     * Position 0 here is the 0 branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("apr")

    private val merchantAprV3Adapter: JsonAdapter<MerchantAprV3> =
        moshi.adapter(MerchantAprV3::class.java, emptySet(), "apr")

    /**
     * Capacity 33 is the exact label length: 21 for the prefix, 11 for the name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AprOnlyData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AprOnlyData {
        var apr0: MerchantAprV3? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> apr0 = merchantAprV3Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("apr", "apr", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AprOnlyData(
            apr = apr0 ?: throw Util.missingProperty("apr", "apr", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AprOnlyData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("apr")
        merchantAprV3Adapter.toJson(writer, value_.apr)
        writer.endObject()
    }
}
