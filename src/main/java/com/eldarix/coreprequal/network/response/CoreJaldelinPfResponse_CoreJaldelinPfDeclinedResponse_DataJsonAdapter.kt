/*
 * Converts one JSON object with the keys "declination_messaging" and "reason" to and from a Data
 * value, handing the nested object to a DeclinationMessaging adapter and the text to a String
 * adapter. fromJson gathers each field into a nullable local, skips keys it does not know, and
 * only builds Data after endObject, once both fields are known to be present; toJson writes the
 * same two keys in a fixed order and rejects a null Data.
 */
package com.eldarix.coreprequal.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.coreprequal.network.response.CoreJaldelinPfResponse.CoreJaldelinPfDeclinedResponse.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CoreJaldelinPfResponse_CoreJaldelinPfDeclinedResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    /**
     * selectName returns each key's index in this list, so branch 0 is "declination_messaging" and
     * branch 1 is "reason"; reordering the list without the when branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "declination_messaging",
        "reason"
    )

    private val declinationMessagingAdapter: JsonAdapter<Data.DeclinationMessaging> = MoshiAdapterLookup.adapterFor(moshi, Data.DeclinationMessaging::class.java, "declinationMessaging", "adapter(...)")

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "reason", "adapter(...)")

    override fun fromJson(reader: JsonReader): Data {
        var declinationMessaging: Data.DeclinationMessaging? = null
        var reason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins; an explicit JSON
            // null on either key throws at once, while a key that never appears throws
            // missingProperty in the constructor call below.
            when (reader.selectName(options)) {
                0 -> declinationMessaging = declinationMessagingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("declinationMessaging", "declination_messaging", reader)
                1 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason", reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its whole value must be skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Data(
            declinationMessaging = declinationMessaging ?: throw Util.missingProperty("declinationMessaging", "declination_messaging", reader),
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("declination_messaging")
        declinationMessagingAdapter.toJson(writer, value.declinationMessaging)
        writer.name("reason")
        stringAdapter.toJson(writer, value.reason)
        writer.endObject()
    }

    override fun toString(): String {
        return SentryMessageHelper.buildWithCapacity(78, "GeneratedJsonAdapter(CoreJaldelinPfResponse.CoreJaldelinPfDeclinedResponse.Data)", "toString(...)")
    }
}
