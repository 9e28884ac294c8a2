/*
 * Moshi adapter for BulkAutoPayEligibility. It hands the nested presentation object to an adapter
 * for BulkAutoPayPresentationData and rejects a null or missing value.
 */
package com.eldarix.loans.network.api.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BulkAutoPayEligibilityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BulkAutoPayEligibility>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("presentation")

    /**
     * Handles the nested presentation object both when reading and when writing.
     */
    private val bulkAutoPayPresentationDataAdapter: JsonAdapter<BulkAutoPayPresentationData> = MoshiAdapterLookup.adapterFor(
        moshi, BulkAutoPayPresentationData::class.java, "presentationData", "adapter(...)"
    )

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        44, "GeneratedJsonAdapter(BulkAutoPayEligibility)", "toString(...)"
    )

    override fun fromJson(reader: JsonReader): BulkAutoPayEligibility {
        reader.beginObject()
        var r0: BulkAutoPayPresentationData? = null

        while (reader.hasNext()) {
            // Only presentation is recognised; every other key is skipped with its value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null here throws unexpectedNull, and a repeated key replaces the earlier
                    // object.
                    r0 = bulkAutoPayPresentationDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("presentationData", "presentation", reader)
                }
            }
        }
        reader.endObject()
        // If presentation never appeared, missingProperty is thrown after endObject.
        return BulkAutoPayEligibility(
            r0 ?: throw Util.missingProperty("presentationData", "presentation", reader)
        )
    }



    /**
     * Writes exactly one key; a null eligibility throws rather than emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: BulkAutoPayEligibility?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("presentation")
        value_.presentationData?.let { bulkAutoPayPresentationDataAdapter.toJson(writer, it) }
        writer.endObject()
    }
}
