/*
 * Reads and writes a DeclinationMessaging object made of a "declination_link" string and a nested
 * "declination_copy" object, the latter handled by a DeclinationCopy adapter. Parsing walks the
 * object key by key into nullable locals, ignoring unknown keys, and builds the value after
 * endObject so that absence of either field can be detected; writing emits both keys in that same
 * order. Neither field may be null in either direction.
 */
package com.eldarix.coreprequal.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.coreprequal.network.response.CoreJaldelinPfResponse.CoreJaldelinPfDeclinedResponse.Data.DeclinationMessaging
import com.eldarix.coreprequal.network.response.CoreJaldelinPfResponse.CoreJaldelinPfDeclinedResponse.Data.DeclinationMessaging.DeclinationCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CoreJaldelinPfResponse_CoreJaldelinPfDeclinedResponse_Data_DeclinationMessagingJsonAdapter(moshi: Moshi) : JsonAdapter<DeclinationMessaging>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "declination_link",
        "declination_copy"
    )

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "declinationLink", "adapter(...)")

    private val declinationCopyAdapter: JsonAdapter<DeclinationCopy> = MoshiAdapterLookup.adapterFor(moshi, DeclinationCopy::class.java, "declinationCopy", "adapter(...)")

    override fun fromJson(reader: JsonReader): DeclinationMessaging {
        var declinationLink: String? = null
        var declinationCopy: DeclinationCopy? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"declination_link":"x","extra":1} fills declinationLink, skips "extra"
            // through the -1 branch, and then throws missingProperty for declination_copy because
            // that local is still null.
            when (reader.selectName(options)) {
                0 -> declinationLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("declinationLink", "declination_link", reader)
                1 -> declinationCopy = declinationCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("declinationCopy", "declination_copy", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeclinationMessaging(
            declinationLink = declinationLink ?: throw Util.missingProperty("declinationLink", "declination_link", reader),
            declinationCopy = declinationCopy ?: throw Util.missingProperty("declinationCopy", "declination_copy", reader)
        )
    }

    /**
     * A null value is rejected outright rather than written as JSON null; a caller holding a
     * nullable DeclinationMessaging needs this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: DeclinationMessaging?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("declination_link")
        stringAdapter.toJson(writer, value.declinationLink)
        writer.name("declination_copy")
        declinationCopyAdapter.toJson(writer, value.declinationCopy)
        writer.endObject()
    }

    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(99, "GeneratedJsonAdapter(CoreJaldelinPfResponse.CoreJaldelinPfDeclinedResponse.Data.DeclinationMessaging)", "toString(...)")
    }
}
