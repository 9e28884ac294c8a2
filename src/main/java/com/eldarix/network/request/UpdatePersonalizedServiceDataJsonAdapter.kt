/*
 * Converts UpdatePersonalizedServiceData to and from a JSON object with one key,
 * is_personalized_services_active. fromJson reads that key's Boolean through the adapter Moshi
 * supplies, and it builds the value only after the object closes. toJson writes the same key back,
 * using the same name table and adapter.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UpdatePersonalizedServiceDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<UpdatePersonalizedServiceData>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("is_personalized_services_active")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
                emptySet(), "personalizedServiceActive")

    override fun fromJson(reader: JsonReader): UpdatePersonalizedServiceData {
        var personalizedServiceActive: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for the known key and -1 for any other, and a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> personalizedServiceActive = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("personalizedServiceActive",
                                "is_personalized_services_active", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the local is still null and missingProperty throws; an
        // explicit JSON null was already rejected by unexpectedNull above.
        return UpdatePersonalizedServiceData(
                personalizedServiceActive = personalizedServiceActive ?: throw missingProperty(
                        "personalizedServiceActive", "is_personalized_services_active", reader))
    }

    /**
     * A null value throws at once, so callers that need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UpdatePersonalizedServiceData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_personalized_services_active")
        booleanAdapter.toJson(writer, value_.personalizedServiceActive)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdatePersonalizedServiceData)"
}
