/*
 * Maps a DeclinationCopy object of six keys: "header" and "cta_button" are required strings, while
 * "body1" through "body4" are optional. Required keys go through stringAdapter and throw on null
 * or absence; the four body keys go through nullableStringAdapter and are stored with no check, so
 * they stay null when missing. toJson writes all six keys in the options order whatever the body
 * values are.
 */
package com.eldarix.coreprequal.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.coreprequal.network.response.CoreJaldelinPfResponse.CoreJaldelinPfDeclinedResponse.Data.DeclinationMessaging.DeclinationCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CoreJaldelinPfResponse_CoreJaldelinPfDeclinedResponse_Data_DeclinationMessaging_DeclinationCopyJsonAdapter(moshi: Moshi) : JsonAdapter<DeclinationCopy>() {
    /**
     * Indices 0 to 5 line up with the when branches below: 0 header, 1 to 4 body1 to body4, 5
     * cta_button.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "header",
        "body1",
        "body2",
        "body3",
        "body4",
        "cta_button"
    )

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "header", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "body1", "adapter(...)")

    override fun fromJson(reader: JsonReader): DeclinationCopy {
        // Error messages report this field as "header_", the local's name, rather than "header".
        var header_: String? = null
        var body1: String? = null
        var body2: String? = null
        var body3: String? = null
        var body4: String? = null
        var ctaButton: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> header_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
                // Unlike header and cta_button there is no unexpectedNull guard, so whatever the
                // adapter returns, null included, is kept.
                1 -> body1 = nullableStringAdapter.fromJson(reader)
                2 -> body2 = nullableStringAdapter.fromJson(reader)
                3 -> body3 = nullableStringAdapter.fromJson(reader)
                4 -> body4 = nullableStringAdapter.fromJson(reader)
                5 -> ctaButton = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaButton", "cta_button", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"header":"H","cta_button":"OK"} yields header "H", ctaButton "OK" and all four
        // bodies null; dropping "cta_button" instead throws missingProperty.
        return DeclinationCopy(
            header = header_ ?: throw Util.missingProperty("header_", "header", reader),
            body1 = body1,
            body2 = body2,
            body3 = body3,
            body4 = body4,
            ctaButton = ctaButton ?: throw Util.missingProperty("ctaButton", "cta_button", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeclinationCopy?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        stringAdapter.toJson(writer, value.header)
        // Body keys are written even when their value is null, leaving how a null is output to
        // nullableStringAdapter.
        writer.name("body1")
        nullableStringAdapter.toJson(writer, value.body1)
        writer.name("body2")
        nullableStringAdapter.toJson(writer, value.body2)
        writer.name("body3")
        nullableStringAdapter.toJson(writer, value.body3)
        writer.name("body4")
        nullableStringAdapter.toJson(writer, value.body4)
        writer.name("cta_button")
        stringAdapter.toJson(writer, value.ctaButton)
        writer.endObject()
    }

    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(115, "GeneratedJsonAdapter(CoreJaldelinPfResponse.CoreJaldelinPfDeclinedResponse.Data.DeclinationMessaging.DeclinationCopy)", "toString(...)")
    }
}
