/*
 * Converts UpdatePersonalizedServiceData to and from a JSON object whose only known key is
 * is_personalized_services_active. fromJson walks the object's names against the options table,
 * skips any other key with its value, and builds the result only after endObject. toJson writes
 * that one key back. Both directions share the Boolean adapter obtained from the Moshi instance in
 * the constructor.
 */
package com.eldarix.settings.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.io.IOException

public class UpdatePersonalizedServiceDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdatePersonalizedServiceData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_personalized_services_active")

    private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "personalizedServiceActive", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(51, "GeneratedJsonAdapter(UpdatePersonalizedServiceData)", "toString(...)")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UpdatePersonalizedServiceData {
        var personalizedServiceActive: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 when it matches none; an
            // unmatched name is still unread, so it needs skipName before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails at once instead of being treated as absent; if
                    // the key repeats, the last value wins.
                    personalizedServiceActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personalizedServiceActive", "is_personalized_services_active", reader)
                }
            }
        }

        reader.endObject()
        // A missing key fails here, so {} throws, while
        // {"is_personalized_services_active":true,"x":1} yields true with x ignored.
        return UpdatePersonalizedServiceData(
            personalizedServiceActive = personalizedServiceActive ?: throw Util.missingProperty("personalizedServiceActive", "is_personalized_services_active", reader)
        )
    }
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UpdatePersonalizedServiceData?) {
        // A null value is rejected here; callers that need null must use a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_personalized_services_active")
        booleanAdapter.toJson(writer, value_.personalizedServiceActive)
        writer.endObject()
    }
}
