/*
 * Converts BillingAddressData to and from JSON with Moshi using a single success key. The value is
 * read as a nullable boxed Boolean, so both a JSON null and a missing key give success = null
 * instead of an error.
 */
package com.eldarix.envelope.experience

import com.eldarix.envelope.experience.BillingAddressExperience.BillingAddressData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BillingAddressExperience_BillingAddressDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BillingAddressData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success")

    /**
     * javaObjectType asks Moshi for the boxed java.lang.Boolean adapter, which accepts null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    public override fun toString(): String = "GeneratedJsonAdapter(BillingAddressExperience.BillingAddressData)"

    public override fun fromJson(reader: JsonReader): BillingAddressData {
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> success = this.booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BillingAddressData(success)
    }

    /**
     * A null object is refused. A null success is still passed to the adapter, and the writer's
     * serializeNulls setting decides whether the key is written.
     */
    public override fun toJson(writer: JsonWriter, value: BillingAddressData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        this.booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }
}
