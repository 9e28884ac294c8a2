/*
 * Converts AdaptiveSplitPayAutopayResponseData to and from JSON by hand, handing each nested
 * object to its own adapter. The two nested adapters are obtained once, when this adapter is
 * built, and reused on every call. fromJson walks the object's keys against a fixed name table and
 * builds the data class only after the closing brace. toJson writes both keys in a fixed order.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class AdaptiveSplitPayAutopayResponseDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdaptiveSplitPayAutopayResponseData>() {
    /**
     * The option indexes drive the when in fromJson: 0 is copy and 1 is presentational_data.
     * Reordering these strings changes which branch handles each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("copy", "presentational_data")

    private val copyAdapter: JsonAdapter<AdaptiveSplitPayAutopayResponseData.Copy> =
        MoshiAdapterLookup.adapterFor(
            moshi,
            AdaptiveSplitPayAutopayResponseData.Copy::class.java,
            "copy",
            "adapter(...)",
        )

    private val presentationalDataAdapter: JsonAdapter<AdaptiveSplitPayAutopayResponseData.PresentationalData> =
        MoshiAdapterLookup.adapterFor(
            moshi,
            AdaptiveSplitPayAutopayResponseData.PresentationalData::class.java,
            "presentationalData",
            "adapter(...)",
        )

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(
            57,
            "GeneratedJsonAdapter(AdaptiveSplitPayAutopayResponseData)",
            "toString(...)",
        )

    override fun fromJson(reader: JsonReader): AdaptiveSplitPayAutopayResponseData {
        reader.beginObject()
        var copy: AdaptiveSplitPayAutopayResponseData.Copy? = null
        var presentationalData: AdaptiveSplitPayAutopayResponseData.PresentationalData? = null
        // Keys may arrive in any order. A repeated key overwrites the earlier value, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value must be skipped so the reader ends up at the
                    // next key.
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for copy fails here at once instead of being treated
                    // as absent.
                    val localCopy =
                        copyAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("copy", "copy", reader)
                    copy = localCopy
                }

                1 -> {
                    val localPresentationalData =
                        presentationalDataAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("presentationalData", "presentational_data", reader)
                    presentationalData = localPresentationalData
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local variable null, which becomes a
        // missing-property error. For example, an object holding only copy fails on
        // presentational_data.
        return AdaptiveSplitPayAutopayResponseData(
            copy =
                copy ?:
                        throw Util.missingProperty("copy", "copy", reader),
            presentationalData =
                presentationalData ?:
                        throw Util.missingProperty("presentationalData", "presentational_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdaptiveSplitPayAutopayResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always contains both keys, with copy first, and each is serialized by its
        // nested adapter.
        writer.beginObject()
        writer.name("copy")
        copyAdapter.toJson(writer, value_.copy)
        writer.name("presentational_data")
        presentationalDataAdapter.toJson(writer, value_.presentationalData)
        writer.endObject()
    }
}
